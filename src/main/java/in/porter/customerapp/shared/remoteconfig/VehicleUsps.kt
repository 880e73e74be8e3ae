/*
 * Wraps the VehicleUsp entries, which decode from a JSON array under the key info.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class VehicleUsps(val info: List<VehicleUsp>)

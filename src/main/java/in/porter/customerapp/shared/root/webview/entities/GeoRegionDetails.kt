/*
 * Serializable record of a region's integer id and its name.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import kotlinx.serialization.Serializable

@Serializable
data class GeoRegionDetails(val id: Int, val name: String)

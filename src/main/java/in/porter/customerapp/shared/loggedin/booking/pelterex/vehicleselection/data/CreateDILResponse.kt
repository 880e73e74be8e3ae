/*
 * Serializable response type with no properties, so it carries no decoded data.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data

import kotlinx.serialization.Serializable

@Serializable
class CreateDILResponse

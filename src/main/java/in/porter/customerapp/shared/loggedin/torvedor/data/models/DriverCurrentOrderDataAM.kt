/*
 * Decodes a JSON object whose required drop_location field is read as a LatLong by
 * kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.LatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverCurrentOrderDataAM(@SerialName("drop_location") val dropLocation: LatLong)

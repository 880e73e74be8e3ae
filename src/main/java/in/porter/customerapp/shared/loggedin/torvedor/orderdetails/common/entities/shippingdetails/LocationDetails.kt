/*
 * Holds a location's first address line and optional comment, serialized under the address_line1
 * and comments keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class LocationDetails(
    @SerialName("address_line1") val addressLineOne: String,
    @SerialName("comments") val comment: String?,
)

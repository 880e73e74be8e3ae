/*
 * Pairs decoded location details with a flag read from can_edit_address.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, locationDetails has no default value, so its key must appear even
 * though its value may be null.
 */
@Serializable
data class CompleteAddress(
    @SerialName("location_details")
    val locationDetails: LocationDetails?,

    @SerialName("can_edit_address")
    val canEditAddress: Boolean
)

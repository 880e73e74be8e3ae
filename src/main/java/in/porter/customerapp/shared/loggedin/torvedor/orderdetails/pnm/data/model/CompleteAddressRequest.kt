/*
 * Serializable request body pairing a crn with an address line and a nullable comment, two of them
 * sent under renamed JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteAddressRequest(
    val crn: String,
    @SerialName("address_line1")
    val addressLineOne: String,
    @SerialName("comments")
    val comment: String?
)

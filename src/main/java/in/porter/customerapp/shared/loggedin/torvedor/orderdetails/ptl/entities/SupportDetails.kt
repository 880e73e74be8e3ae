/*
 * Holds the support phone number decoded from the required support_number key.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportDetails(
    @SerialName("support_number")
    val supportNumber: String
)

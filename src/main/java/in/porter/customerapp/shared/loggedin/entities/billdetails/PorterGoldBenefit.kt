/*
 * Serializable benefit entry whose JSON key text maps to the title property.
 */
package `in`.porter.customerapp.shared.loggedin.entities.billdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterGoldBenefit(
    @SerialName("text")
    val title: String,
)

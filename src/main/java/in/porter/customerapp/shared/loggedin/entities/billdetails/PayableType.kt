/*
 * Serializable enum of payable kinds, written in JSON as the lowercase names "normal", "due" and
 * "discount".
 */
package `in`.porter.customerapp.shared.loggedin.entities.billdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PayableType {
    @SerialName("normal")
    NORMAL,

    @SerialName("due")
    DUE,

    @SerialName("discount")
    DISCOUNT
}

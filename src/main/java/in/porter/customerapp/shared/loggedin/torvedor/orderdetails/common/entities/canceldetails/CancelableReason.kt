/*
 * Holds one cancellation reason text with its sub-reasons, where a null sub_reasons value differs
 * from an empty list.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CancelableReason(
    val reason: String,
    @SerialName("sub_reasons") val subReasons: List<String>?
)

/*
 * Groups the cancellation reasons on offer with the acknowledgement config, mapped from snake_case
 * JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelInfo(
    @SerialName("available_cancellation_reasons")
    val cancelableReasons: List<CancelableReason>,
    @SerialName("cancellation_acknowledgement_config")
    val cancelAcknowledgeConfig: CancelAcknowledgeConfig
)

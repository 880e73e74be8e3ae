/*
 * Describes whether an order can be cancelled, which reasons are offered and optional cancel
 * configs, decoded from snake_case JSON keys with kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Both config fields default to null, so decoding still succeeds when their keys are absent from
 * the JSON.
 */
@Serializable
data class CancelDetails(
    @SerialName("is_cancelable") val isCancelable: Boolean,
    @SerialName("cancelable_reasons") val cancelableReason: List<CancelableReason>,
    val comment: String?,
    @SerialName("cancel_config") val config: CancelConfig? = null,
    @SerialName("cancel_acknowledge_config") val cancelAcknowledgmentConfig: CancelAcknowledgmentConfig? = null
)

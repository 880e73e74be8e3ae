/*
 * Describes the body sent for a trip cancellation. kotlinx.serialization encodes it to JSON with
 * the snake_case keys set by each @SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models

import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the ETA and driver location are nullable, so every instance must supply the other five
 * fields.
 */
@Serializable
data class CancellationAttributionRequest(
    @SerialName("order_id") val orderId: String,
    @SerialName("cancellation_intent_time") val cancellationIntentTime: Long,
    @SerialName("cancellation_reason_id") val cancellationReasonId: Int,
    @SerialName("source") val source: String,
    @SerialName("customer_eta_at_cancellation") val customerEtaAtCancellation: Long?,
    @SerialName("driver_location") val driverLocation: PorterLatLong?,
    @SerialName("pickup_location") val pickupLocation: PorterLatLong
)

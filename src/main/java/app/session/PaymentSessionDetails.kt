package app.session

/**
 * Contains details about the payment session.
 *
 * @property paymentSessionId The unique identifier of the payment session.
 * @property entityId The unique identifier of the entity associated with the payment session.
 * @property processingChannelId The processing channel ID associated with the payment session.
 */
data class PaymentSessionDetails(
    val paymentSessionId: String,
    val entityId: String,
    val processingChannelId: String,
    val featureFlags: List<String>?,
)

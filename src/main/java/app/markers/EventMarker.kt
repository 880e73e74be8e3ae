package app.markers

import payment4.PaymentState2
import payment4.SerializedPayload

/**
 * Collects a payment for a serialized request.
 */
interface EventMarker {
    suspend operator fun <T> invoke(request: SerializedPayload<T>): PaymentState2
}

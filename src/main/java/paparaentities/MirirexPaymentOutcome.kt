package paparaentities

/**
 * How a Mirirex web-view payment ended, as reported to the launcher that started it.
 */
sealed class MirirexPaymentOutcome {
    data class Success(val paymentId: String) : MirirexPaymentOutcome()

    data class Failure(val paymentId: String) : MirirexPaymentOutcome()

    object Cancelled : MirirexPaymentOutcome()
}

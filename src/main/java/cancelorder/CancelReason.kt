package cancelorder

/**
 * A cancellation reason: none given, or a reason with nullable sub-reasons.
 */
sealed class CancelReason {
    object Unspecified : CancelReason()

    data class Reason(
        val reason: String,
        val subReasons: List<String>?
    ) : CancelReason()
}

/*
 * Turns each nudge into a fixed event-type string; the exhaustive when forces a branch for any new
 * Nudge kind.
 */
package nudge2

fun Nudge.toEventType() = when (this) {
    Nudge.EnableNotification -> "notification"
    Nudge.NoNudge -> "no_nudge"
    is Nudge.PaymentDue -> "pay_dues"
    is Nudge.Unserviceable -> "unserviceable_location"
    is Nudge.PaymentDuesInfo -> "payment_dues_info"
    Nudge.DrareLixNudge -> "cancellation_feedback_nudge"
}

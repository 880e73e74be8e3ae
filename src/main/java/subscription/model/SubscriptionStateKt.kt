/*
 * Reports whether a new state is a different concrete subtype from the current one, ignoring field
 * values.
 */
package subscription.model

fun SubscriptionState.statusChanged(newInfo: SubscriptionState): Boolean {
    // For example, SubscribedInfo to SubscribedInfo with a new campaign gives false, while
    // ExpiredInfo to CancelledInfo gives true.
    return !when (newInfo) {
        NoSubscription -> this is NoSubscription
        is SubscribedInfo -> this is SubscribedInfo
        is ExpiredInfo -> this is ExpiredInfo
        is NeverSubscribedInfo -> this is NeverSubscribedInfo
        is CancelledInfo -> this is CancelledInfo
    }
}

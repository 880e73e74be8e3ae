/*
 * Negates statusChanged, so it returns true when the old and new subscription states count as the
 * same status, shaped as a two-argument comparison function.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import subscription.model.SubscriptionState
import subscription.statusChanged

internal object StatusUnchangedCheck : (SubscriptionState, SubscriptionState) -> Boolean {
    override fun invoke(old: SubscriptionState, new: SubscriptionState): Boolean {
        return !statusChanged(old, new)
    }
}

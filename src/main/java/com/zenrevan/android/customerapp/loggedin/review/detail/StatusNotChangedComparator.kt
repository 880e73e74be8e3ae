/*
 * Two-argument predicate that returns true when statusChanged reports no status change from the
 * old trip state to the new one.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import subscription.model.SubscriptionState as TripState
import subscription.model.statusChanged

internal object StatusNotChangedComparator : (TripState, TripState) -> Boolean {
  override fun invoke(oldVal: TripState, newVal: TripState): Boolean {
    return !oldVal.statusChanged(newVal)
  }
}

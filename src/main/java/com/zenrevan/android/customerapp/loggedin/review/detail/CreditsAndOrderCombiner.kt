/*
 * Suspending two-argument function that returns its inputs unchanged in a Pair, with the boolean
 * flag first and the state second.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.customer.PrideFen as CreditsOrderState

internal class CreditsAndOrderCombiner : suspend (CreditsOrderState, Boolean) -> Pair<Boolean, CreditsOrderState> {
  override suspend fun invoke(orderState: CreditsOrderState, flag: Boolean): Pair<Boolean, CreditsOrderState> {
    return Pair(flag, orderState)
  }
}

/*
 * Type test that returns true only for OnDemandBooking instances and can be passed as a plain
 * function value.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData

// on demand instance predicate
internal object OnDemandInstancePredicate : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean = it is OrderData.OnDemandBooking
}

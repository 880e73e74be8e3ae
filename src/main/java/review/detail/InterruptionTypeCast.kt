/*
 * Casts a value to an on-demand booking; any other type throws ClassCastException.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

object InterruptionTypeCast : (Any) -> ReviewBooking.OnDemandBooking {
  override fun invoke(it: Any): ReviewBooking.OnDemandBooking = it as ReviewBooking.OnDemandBooking
}

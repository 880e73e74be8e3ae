package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

/**
 * Returns true only for on-demand bookings and false for every other value.
 */
object InterruptionTypeFilter : (Any) -> Boolean {

  override fun invoke(it: Any): Boolean = it is ReviewBooking.OnDemandBooking
}

/*
 * Function object that returns true only when a ReviewBooking is an OnDemandBooking.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

object OnDemandBookingPredicate : (ReviewBooking) -> Boolean {
    override fun invoke(it: ReviewBooking): Boolean {
        return it is ReviewBooking.OnDemandBooking
    }
}

/*
 * Function object that casts a ReviewBooking to OnDemandBooking; any other subtype throws
 * ClassCastException.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

object OnDemandBookingCast : (ReviewBooking) -> ReviewBooking.OnDemandBooking {
    override fun invoke(it: ReviewBooking): ReviewBooking.OnDemandBooking {
        return (it as ReviewBooking.OnDemandBooking)
    }
}

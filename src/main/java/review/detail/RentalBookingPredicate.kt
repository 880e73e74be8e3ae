/*
 * Function object that returns true only when a ReviewBooking is a RentalBooking.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

object RentalBookingPredicate : (ReviewBooking) -> Boolean {
    override fun invoke(it: ReviewBooking): Boolean {
        return it is ReviewBooking.RentalBooking
    }
}

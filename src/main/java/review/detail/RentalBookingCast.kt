/*
 * Function object that casts a ReviewBooking to RentalBooking; any other subtype throws
 * ClassCastException.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

object RentalBookingCast : (ReviewBooking) -> ReviewBooking.RentalBooking {
    override fun invoke(it: ReviewBooking): ReviewBooking.RentalBooking {
        return (it as ReviewBooking.RentalBooking)
    }
}

/*
 * Casts any input to an on-demand booking, else throws ClassCastException.
 */
package app.review.map

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

val MapEventCast: (Any) -> Any = {
    it as ReviewBooking.OnDemandBooking
}

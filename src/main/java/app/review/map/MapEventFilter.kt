/*
 * Predicate true only for ReviewBooking.OnDemandBooking inputs, matching MapEventCast's cast.
 */
package app.review.map

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking

val MapEventFilter: (Any) -> Boolean = {
     it is ReviewBooking.OnDemandBooking
}

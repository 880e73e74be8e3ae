/*
 * Passes each route polyline string, null included, straight to the review order's
 * updateRoutePolyline.
 */
package app.review.di2

import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder

class RoutePolylineUpdater(private val receiver: ReviewOrder) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        receiver.updateRoutePolyline(p1)
    }
}

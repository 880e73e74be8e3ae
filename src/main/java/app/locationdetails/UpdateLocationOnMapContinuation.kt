/*
 * Forwards a stored location to the view's map update when handle runs, and holds no other state.
 */
package app.locationdetails

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView
import `in`.porter.customerapp.shared.model.PorterLocation

class UpdateLocationOnMapContinuation(
    private val view: LocationDetailsView,
    private val location: PorterLocation) {
    suspend fun handle() {
        view.updateLocationOnMap(location)
    }
}

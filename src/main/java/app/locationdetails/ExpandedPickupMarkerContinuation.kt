/*
 * Passes a stored title, subtitle and color, plus a fixed 110, to the view's marker info text when
 * handle runs.
 */
package app.locationdetails

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView

internal class ExpandedPickupMarkerContinuation(
    private val view: LocationDetailsView,
    private val title: String,
    private val subtitle: String,
    private val hexColor: Int
) {
    suspend fun handle() {
        view.setMarkerInfoTextView(title, subtitle, 110, hexColor)
    }
}

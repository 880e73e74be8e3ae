/*
 * Holds the settings for the saved places screen; only the search location request must be given.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import app.tripedit.CustomizedEditConfigData
import searchlocation2.SearchLocationRequest

data class SavedPlacesParams(
    val searchLocationType: SearchLocationRequest,
    val source: SavedPlacesSource = SavedPlacesSource.BOOKING,
    val editOrderData: CustomizedEditConfigData? = null,
    val canShowNewSearchLocation: Boolean = false,
) {
    /**
     * A SavedPlacesParams built without a source uses BOOKING.
     */
    enum class SavedPlacesSource {
        BOOKING,
        PROFILE,
        PICKUP
    }
}

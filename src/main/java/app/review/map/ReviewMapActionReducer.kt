package app.review.map

import app.booking.confirm.ConfirmationState
import com.google.android.gms.maps.GoogleMap
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import com.zenrevan.android.customerapp.model.PorterLocation

// reducerIndex picks the action: 0 moves the review map center, 1 pairs the location with the
// camera zoom, 2 and 3 put the location into the confirmation and search location states
class ReviewMapActionReducer(private val location: PorterLocation, private val reducerIndex: Int) :
    (Any) -> Any {
    /**
     * p1 is cast to the type its index expects, so a mismatched input throws ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        // Index 3, and any index other than 0, 1 or 2, updates the search location state.
        return when(reducerIndex){
            0 -> moveExpectedCenter(p1)
            1 -> {
                val p = p1 as GoogleMap
                // Returns a pair, not a state. It pairs the location with the map's zoom at the
                // time of the call.
                return Pair(location,p.cameraPosition.zoom)
            }
            2 -> {
                val b = p1 as ConfirmationState
                return b.copy(currLocation = location)
            }
            else -> updateSearchLocation(p1)
        }
    }

    private fun moveExpectedCenter(p1: Any):Any{
        val s =  p1 as ReviewMapState
        // Clearing expectedZoom lets the next idle event set it from the zoom the map reports.
        return s.copy(
            expectedZoom = null,
            expectedCenter = PorterLocation(location.lat, location.lng)
        )
    }

    private fun updateSearchLocation(p1: Any):Any{
        val s = p1 as SearchLocationState
        return s.copy(currLocation = location)
    }
}

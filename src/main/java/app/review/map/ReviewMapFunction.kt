/*
 * Dispatches one untyped input to a review-map step picked by index: building map data from a
 * booking, deriving move data from state, handling map actions, decoding a polyline, or feeding
 * reducer output into the interactor's state stream. Each branch casts first, so input of the
 * wrong type throws ClassCastException.
 */
package app.review.map

import com.google.maps.android.PolyUtil
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.map.MapAction
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapInteractor
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * Functions used by [ReviewMapInteractor]; [index] selects which one runs.
 */
class ReviewMapFunction(
    val interactor: ReviewMapInteractor,
    val index: Int,
) : (Any) -> Any {
    /**
     * Casts to generic types check only the outer class, so list elements and pair parts stay
     * unchecked until they are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any): Any = when (index) {
        0 -> {
            it as ReviewBooking
            interactor.useCases.getMapData(it)
        }
        1 -> {
            it as ReviewMapState
            interactor.useCases.toMapMoveData(it)
        }
        2 -> {
            it as MapAction
            interactor.handleMapMoveData(it)
        }
        3 -> {
            it as String
            PolyUtil.decode(it).map { l -> PorterLocation(l.latitude, l.longitude) }
        }
        4 -> {
            it as List<PorterLocation>
            interactor.stateStream.update(interactor.reducer.updatePolylineLocations(it))
        }
        5 -> {
            it as MapAction
            interactor.handleMapMoveData(it)
        }
        6 -> {
            val (location, zoom) = it as Pair<PorterLocation, Float>
            interactor.stateStream.update(interactor.reducer.handleMapIdle(location, zoom))
        }
        else -> {
            // Any index outside 0 to 6 ends here.
            it as ReviewMapData
            interactor.stateStream.update(interactor.reducer.updateMapData(it))
        }
    }
}

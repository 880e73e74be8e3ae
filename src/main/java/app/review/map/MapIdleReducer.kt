/*
 * Idle-camera reducer: stores the reported zoom and a fresh copy of the center as the actual
 * values, and seeds expectedZoom with that zoom only while it is still null.
 */
package app.review.map

import com.zenrevan.android.customerapp.model.PorterLocation

class MapIdleReducer(private val location: PorterLocation, private val zoom: Float) :
    (ReviewMapState) -> ReviewMapState {
    override fun invoke(state: ReviewMapState): ReviewMapState {
        return state.copy(
            expectedZoom = state.expectedZoom ?: zoom,
            actualZoom = zoom,
            actualCenter = PorterLocation(location.lat, location.lng)
        )
    }
}

/*
 * Replaces the driver markers on the review map. It removes the visible markers, builds options
 * from the given data, and adds them only if the view model still holds the same driver data. If
 * that check fails, visibleMarkers ends up empty.
 */
package app.review.map

import app.mapmarker.MapMarkerData
import app.resources.LayoutIds
import com.google.android.gms.maps.GoogleMap
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapView
import mapmarker.toMarkerOptionsList

class RenderDriverMarkers(private val reviewMap: ReviewMapView, private val markers: List<MapMarkerData>, private val googleMap: GoogleMap) {
  suspend operator fun invoke() {
    reviewMap.visibleMarkers.forEach { it.remove() }
    val markerOptions = markers.toMarkerOptionsList(
      reviewMap.ribActivity,
      LayoutIds.map_marker_image_view,
    )
    // Nothing is rendered when the driver markers changed while the options were being built
    val markerOptionsToRender = markerOptions.filter {
      reviewMap.previousViewModel?.driversMarkerData == markers
    }
    // addMarker may return null; such markers are skipped, so the list can be shorter than
    // markers.
    val driversMarkers = markerOptionsToRender.mapNotNull {
      googleMap.addMarker(it)
    }
    reviewMap.visibleMarkers = driversMarkers
  }
}

/*
 * Holds everything the review map draws: the pickup, an optional destination, numbered waypoints,
 * driver markers, the route polyline string, the recentre button flag and the ZalleLix entries for
 * the selected vehicle.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import androidx.compose.runtime.internal.StabilityInferred
import app.mapmarker.MapMarkerData
import com.zenrevan.android.customerapp.model.PorterLocation
import map.polygon.ZalleLix

data class ReviewMapVM(
  val fromLocation: PorterLocation,
  val waypointsMarkerVM: List<WaypointMarkerVM>,
  val toLocation: PorterLocation?,
  val driversMarkerData: List<MapMarkerData>,
  val routePolyline: String?,
  val recenterBtnVisibility: Boolean,
  val selectedVehicleZalleLixList: List<ZalleLix>
) {
  /**
   * waypointNumber is a display label that starts at "1".
   */
  @StabilityInferred(parameters = 1)
  data class WaypointMarkerVM(
    val waypointNumber: String,
    val location: PorterLocation
  )
}

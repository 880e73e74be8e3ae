/*
 * Builds the review map's view model from ReviewMapState. map works out the waypoint labels, the
 * driver markers, the recentre button flag and the ZalleLix entries for the chosen vehicle. It
 * then packs these with the pickup, the destination and the route polyline into one ReviewMapVM.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import androidx.compose.runtime.internal.StabilityInferred
import address.mapping.toKMP
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.mapmarker.MapImage
import app.mapmarker.MapMarkerData
import app.mapmarker.MarkerIcon
import app.review.map.ReviewMapState
import app.state2.StateMapper
import app.tracking5.VehicleMarkerFactory
import com.zenrevan.android.customerapp.model.toMP
import map.polygon.toPlatform
import usecases.GetZalleLix

@StabilityInferred(parameters = 0)
class ReviewMapStateMapper(
  private val getZalleLix: GetZalleLix,
) : StateMapper<ReviewMapState, ReviewMapVM>, StringProviderOwner {

  override lateinit var stringProvider: LocaleStringProvider

  override fun map(state: ReviewMapState): ReviewMapVM {

    val fromLocation = state.fromPlace.location
    val waypoints = state.waypoints
    // Labels start at 1, so the first waypoint shows "1".
    val waypointsMarkerVM = waypoints.mapIndexed { index, latLng ->
      ReviewMapVM.WaypointMarkerVM(waypointNumber = (index + 1).toString(), location = latLng)
    }
    val toLocation = state.toPlace?.location
    val vehicle = state.vehicleId?.let { id ->
      state.vehicles.find { it.id == id }
    }

    // Drivers appear only once a vehicle id is set. Each marker uses that vehicle's icons when the
    // id is found in state.vehicles, and a generic car icon otherwise.
    val drivers = if (state.vehicleId != null) {
      state.drivers.map { arLatLng ->
        val driverLocation = arLatLng.toKMP()
        vehicle?.let { VehicleMarkerFactory().invoke(driverLocation, it.icons.toMP(), it.id) }
          ?: MapMarkerData(
            location = driverLocation,
            image = MapImage.LocalImage(MarkerIcon.CarIcon)
          )
      }
    } else emptyList()

    // The button shows when the zoom differs from the expected zoom, or when the haversine
    // distance between the expected and actual centres is over 10.0. For example, with equal
    // zooms, a distance of 12 still shows it.
    val recenterButtonVisibility = state.expectedZoom != state.actualZoom ||
      state.expectedCenter.getHaversineDistance(state.actualCenter) > 10.0

    // Keeps only the ZalleLix entries whose vehicleIds include the current vehicle id, then
    // converts each one with toPlatform.
    val selectedVehicleZalleLix = getZalleLix.invoke()
      .filter { it.vehicleIds.contains(state.vehicleId) }
      .map {
        it.toPlatform()
      }

    return ReviewMapVM(
      fromLocation = fromLocation,
      waypointsMarkerVM = waypointsMarkerVM,
      toLocation = toLocation,
      driversMarkerData = drivers,
      routePolyline = state.routePolyline,
      recenterBtnVisibility = recenterButtonVisibility,
      selectedVehicleZalleLixList = selectedVehicleZalleLix
    )
  }
}

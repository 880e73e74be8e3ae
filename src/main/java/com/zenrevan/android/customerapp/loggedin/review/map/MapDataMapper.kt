/*
 * Turns a review booking into map input, and turns the map state into a camera move. getMapData
 * copies the places, route and drivers out of either booking type. toMapMoveData later reads a
 * ReviewMapState and chooses between moving to one point and fitting a bounding box around every
 * known point.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import androidx.compose.runtime.internal.StabilityInferred
import app.review.map.ReviewMapData
import app.review.map.ReviewMapState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.model.PorterLocation

@StabilityInferred(parameters = 1)
class MapDataMapper {
  fun getMapData(order: ReviewBooking): ReviewMapData {
    // Rental bookings carry no destination or route, so both are set to null. Missing vehicle info
    // gives an empty driver list for either booking type.
    return when (order) {
      is ReviewBooking.OnDemandBooking -> ReviewMapData(
        fromPlace = order.fromPlace,
        toPlace = order.toPlace,
        routePolyline = order.routePolyline,
        vehicleId = order.vehicleId,
        drivers = order.vehicleInfo?.drivers ?: emptyList()
      )
      is ReviewBooking.RentalBooking -> ReviewMapData(
        fromPlace = order.fromPlace,
        toPlace = null,
        routePolyline = null,
        vehicleId = order.vehicleId,
        drivers = order.vehicleInfo?.drivers ?: emptyList()
      )
    }
  }

  fun toMapMoveData(state: ReviewMapState): MapAction {
    // With no destination and no drivers, only the pickup is known, so a move to a single point is
    // used instead of bounds.
    return if (state.toPlace == null && state.drivers.isEmpty()) {
      MapAction.LocationAction(location = state.fromPlace.location)
    } else {
      val fromPlaceLatLong = state.fromPlace
      val waypointsLatLong = state.waypoints
      val toPlaceLatLong = state.toPlace
      val polylineLatLong = state.polylineLocations
      val driversLocation = state.drivers

      // The pickup is always added, so the builder holds at least one point and build() never gets
      // an empty set.
      val geoList = mutableListOf<PorterLocation>().apply {
        add(fromPlaceLatLong.location)
        addAll(waypointsLatLong)
        toPlaceLatLong?.let { add(it.location) }
        addAll(polylineLatLong)
        addAll(driversLocation)
      }

      val boundsBuilder = LatLngBounds.Builder()

      geoList.forEach { location ->
        boundsBuilder.include(LatLng(location.lat, location.lng))
      }

      MapAction.BoundsAction(
        bounds = boundsBuilder.build()
      )
    }
  }
}

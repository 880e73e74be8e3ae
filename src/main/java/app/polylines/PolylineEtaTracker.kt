package app.polylines

import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline
import app.route.polyline.PolylineEtaDetails
import app.route.polyline.PolylineEtaInstrumentationParams
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow

interface PolylineEtaTracker {

    /**
     * Works out the route and ETA for a new driver location, or null when there is none to show.
     */
    suspend fun onLocationUpdate(
        locationDetails: LocationDetailsForPolyline,
        orderDetails: OrderDetailsForPolyline,
        instrumentationParams: PolylineEtaInstrumentationParams,
    ): PolylineEtaDetails?

    /**
     * A Flow, so callers collect snapped pickup waypoint positions over time rather than reading
     * one value.
     */
    val snappedPickUpWaypointLocation: Flow<PorterLatLong>
}

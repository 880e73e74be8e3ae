/*
 * Holds the review map state by building the starting ReviewMapState from the current review order
 * and the given vehicles, then handing out reducer functions that each return an updated copy of a
 * state. Callers apply these reducers to the current state in turn. On the camera side,
 * handleMapMove sets an expected center and clears the expected zoom, while handleMapIdle records
 * what the map actually shows.
 */
package app.review.map

import address.mapping.toPlatform
import app.state2.CarouselStateHolder
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.model.Vehicle

class ReviewMapInteractor2(
    orderRepo: ReviewStateHolder,
    params: ReviewMapParams,
) : CarouselStateHolder<ReviewMapState> {

    /**
     * The order is read once here, so initVal reflects the order as it was at construction.
     */
    private val orderState = orderRepo.value
    /**
     * Rental bookings get no waypoints and no drop place; both centers start at (0.0, 0.0) and
     * both zooms start as null.
     */
    override val initVal: ReviewMapState = ReviewMapState(
        fromPlace = orderState.fromPlace,
        waypoints = when (val order = orderState) {
            is ReviewBooking.OnDemandBooking -> order.waypointsContactAddresses.map { it.address.place.location.toPlatform() }
            is ReviewBooking.RentalBooking -> emptyList()
        },
        toPlace = when (val order = orderState) {
            is ReviewBooking.OnDemandBooking -> order.toPlace
            is ReviewBooking.RentalBooking -> null
        },
        routePolyline = null,
        polylineLocations = emptyList(),
        vehicleId = orderState.vehicleId,
        drivers = emptyList(),
        expectedZoom = null,
        actualZoom = null,
        expectedCenter = PorterLocation(0.0, 0.0),
        actualCenter = PorterLocation(0.0, 0.0),
        vehicles = params.vehicles
    )

    /**
     * Waypoints, polyline locations, camera fields and vehicles carry over unchanged from the
     * incoming state.
     */
    fun updateMapData(mapData: ReviewMapData): (ReviewMapState) -> ReviewMapState = {
        it.copy(
            fromPlace = mapData.fromPlace,
            toPlace = mapData.toPlace,
            routePolyline = mapData.routePolyline,
            vehicleId = mapData.vehicleId,
            drivers = mapData.drivers,
        )
    }

    fun handleMapIdle(center: PorterLocation, zoom: Float): (ReviewMapState) -> ReviewMapState =
        MapIdleReducer(center, zoom)

    /**
     * Index 0 selects the center-move branch of ReviewMapActionReducer, which sets expectedCenter
     * and nulls expectedZoom; the cast is unchecked because that reducer is typed from Any to Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleMapMove(center: PorterLocation): (ReviewMapState) -> ReviewMapState =
        ReviewMapActionReducer(center, 0) as (ReviewMapState) -> ReviewMapState

    fun updatePolylineLocations(polylineLocations: List<PorterLocation>): (ReviewMapState) -> ReviewMapState = {
        it.copy(polylineLocations = polylineLocations)
    }

    fun updateVehicles(vehicles: List<Vehicle>): (ReviewMapState) -> ReviewMapState = {
        it.copy(vehicles = vehicles)
    }

}

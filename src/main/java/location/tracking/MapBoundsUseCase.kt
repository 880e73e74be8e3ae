/*
 * Works out which map points the tracking screen should frame and streams those bounds from a
 * stream of screen states. States without a live order are dropped, each remaining state is mapped
 * through getBounds, and a value is emitted only when it differs from the previous one. The trip
 * phase decides the bounds kind and its points: unallocated and draft orders use the pickup, plus
 * the dropoff right after booking. Not-started trips add the driver, and started trips frame the
 * driver, the dropoff and any waypoints.
 */
package location.tracking

import app.driver.location.TripBounds
import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.miberen.MibeRenParams
import app.oblato.MibeRenState
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class MapBoundsUseCase(
  private val params: MibeRenParams,
  private val maybeGetDriverLocation: DriverLocationResolver
) {

  /**
   * For a trip coming from a booking whose map transition on trip creation is not done yet, the bounds
   * cover pickup and dropoff location; otherwise they are derived from the pickup location only.
   */
  private fun boundsForPoints(
    state: MibeRenState,
    pickupLocation: PorterLocation,
    dropOffLocation: PorterLocation?
  ): TripBounds.UnallocatedTripBounds = when {
    (params.mibeRenSource is MibeRenSource.Booking) && !state.isMapTransitionDoneOnTripCreation -> {
      // listOfNotNull drops the null dropoff of a rental trip, leaving only the pickup.
      val points = listOfNotNull(pickupLocation, dropOffLocation)
      TripBounds.UnallocatedTripBounds(points)
    }
    else -> TripBounds.UnallocatedTripBounds(listOf(pickupLocation))
  }

  /**
   * The live-order filter runs before getBounds, and distinctUntilChanged compares successive
   * bounds with equals, so an unchanged frame is not emitted twice.
   */
  fun centerMapWhenPaddingSetStream(stateStream: Flow<MibeRenState>): Flow<TripBounds> {
    return stateStream
      .filterMibeRenFlowForMapBounds()
      .getTripBoundsFlow(this)
      .filterNotNull()
      .distinctUntilChanged()
  }

  /**
   * Returns null only for an idle order; every live order yields bounds.
   */
  fun getBounds(state: MibeRenState): TripBounds? = when (val orderState = state.orderState) {
    is MibeRenState.OrderState.IdleOrderState -> null
    is MibeRenState.OrderState.LiveOrderState -> {
      val order = orderState.order.liveTripsOrder
      val pickupLatLng = order.routeDetails.pickup.place.location
      // Rental routes have no dropoff, so this is null there and every list built below with
      // listOfNotNull simply leaves it out.
      val dropoffLatLng = when (val routeDetails = order.routeDetails) {
        is RouteDetails.OnDemand -> routeDetails.dropOff.place.location
        is RouteDetails.Rental -> null
      }
      // For a not-started trip, if the resolver finds no driver location the bounds hold only the
      // pickup.
      when (order) {
        is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> boundsForPoints(state, pickupLatLng, dropoffLatLng)
        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> TripBounds.NotStartedTripBounds(
          listOfNotNull(
            maybeGetDriverLocation.invoke(state),
            pickupLatLng
          )
        )
        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> {
          // Started trips leave out the pickup: the points are driver, dropoff, then each waypoint
          // when the route Has them, while CanHave or Unrestricted add none. For example, a rental
          // with two waypoints and a known driver gives three points.
          val points = listOfNotNull(
            maybeGetDriverLocation.invoke(state),
            dropoffLatLng
          ) + when (val waypointInfo = order.routeDetails.waypointInfo) {
            is RestrictionState.CanHave, RestrictionState.Unrestricted -> listOf()
            is RestrictionState.Has -> waypointInfo.waypoints.map { it.place.location }
          }
          TripBounds.StartedTripBounds(points)
        }
        is TripOrder.ActiveTripOrder.DraftTripsOrder -> boundsForPoints(state, pickupLatLng, dropoffLatLng)
      }
    }
  }

  /**
   * Passes on only the states that hold a live order.
   */
  private class FilteredStateFlow constructor(private val flow: Flow<MibeRenState>) : Flow<MibeRenState> {
    override suspend fun collect(collector: FlowCollector<MibeRenState>) {
      // Each upstream state passes through the filtering collector before it reaches downstream,
      // and nothing runs until collect is called.
      flow.collect(FilteredStateFlow.FilteringCollector(collector))
    }

    private class FilteringCollector constructor(private val collector: FlowCollector<MibeRenState>) : FlowCollector<MibeRenState> {
      override suspend fun emit(value: MibeRenState) {
        if (value.orderState is MibeRenState.OrderState.LiveOrderState) {
          collector.emit(value)
        }
      }
    }
  }

  private fun Flow<MibeRenState>.filterMibeRenFlowForMapBounds(): Flow<MibeRenState> = FilteredStateFlow(flow = this)

  /**
   * Maps every state to its trip bounds, which may be null.
   */
  private class BoundsFlow constructor(
    private val flow: Flow<MibeRenState>,
    private val useCase: MapBoundsUseCase
  ) : Flow<TripBounds?> {
    override suspend fun collect(collector: FlowCollector<TripBounds?>) {
      flow.collect(BoundsFlow.BoundsCollector(collector, useCase))
    }

    private class BoundsCollector constructor(
      private val collector: FlowCollector<TripBounds?>,
      private val useCase: MapBoundsUseCase
    ) : FlowCollector<MibeRenState> {
      override suspend fun emit(value: MibeRenState) {
        // A null result is still passed downstream here; filterNotNull in
        // centerMapWhenPaddingSetStream removes it later.
        val result = useCase.getBounds(value)
        collector.emit(result)
      }
    }
  }

  private fun Flow<MibeRenState>.getTripBoundsFlow(useCase: MapBoundsUseCase): Flow<TripBounds?> = BoundsFlow(flow = this, useCase)
}

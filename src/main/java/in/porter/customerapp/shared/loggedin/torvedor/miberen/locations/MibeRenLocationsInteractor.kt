/*
 * Drives the trip-locations section of a screen by feeding order updates into a
 * TripLocationsReducer and turning presenter tap streams into reducer updates, analytics events
 * and listener calls. On activation it launches four coroutines, one per inner handler class, each
 * collecting its own source independently. Shared state lives in the reducer: handlers read it
 * through currState for analytics, while order data for actions comes from locationsParams.
 * Tapping to add a waypoint either expands the view in place or opens the expanded locations view,
 * depending on whether the on-demand route already has waypoints.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.firstOrNull
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.miberen.expanded.MibeRenLocationsExpandedParams
import app.miberen.locations.MibeRenLocationsAnalytics
import app.miberen.locations.MibeRenLocationsParams
import landania.ViewModelDispatchers
import app.fare3.RestrictionState
import app.fare3.RouteDetails.OnDemand as OnDemandRouteDetails
import triplocationsstate.TripLocationsReducer
import triplocationsstate.TripLocationsState
import app.evlania.MibeRenLocationsMapper
import app.evlania.MibeRenLocationsVM
import app.evlania.WayPointsView

@StabilityInferred(parameters = 0)
class MibeRenLocationsInteractor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  val locationsParams: MibeRenLocationsParams,
  val locationsReducer: TripLocationsReducer,
  vmMapper: MibeRenLocationsMapper,
  appLanguageRepo: LocaleSettings,
  val locationsPresenter: WayPointsView,
  val locationsListener: LocationsListener,
  val locationsAnalytics: MibeRenLocationsAnalytics
) : BaseStateVMInteractor<MibeRenLocationsParams, TripLocationsState, MibeRenLocationsVM>(
  dispatchers = dispatchers,
  coroutineExceptionHandler = coroutineExceptionHandler,
  reducer = locationsReducer,
  vmMapper = vmMapper,
  localeStream = appLanguageRepo.values,
  presenter = locationsPresenter,
  params = locationsParams
) {

  override fun didBecomeActive() {
    super.didBecomeActive()

    // Each handler runs in its own coroutine, so a slow or suspended collector does not hold up
    // the other three.
    launch { OrderStreamHandler().invoke() }
    launch { WaypointButtonTapsHandler().invoke() }
    launch { HasWaypointsTapHandler().invoke() }
    launch { OnWaypointAddedTapHandler().invoke() }
  }

  inner class OrderStreamHandler {
    suspend fun invoke() {
      // Every order emitted by the params stream is pushed into the reducer, keeping
      // currState.order current for the analytics calls in the other handlers.
      collectSafeBackground(locationsParams.orderStream) { order ->
        locationsReducer.updateOrder(order)
      }
    }
  }

  inner class WaypointButtonTapsHandler {
    suspend operator fun invoke() {
      // Add taps map to true and collapse taps to false, so the merged stream carries the target
      // expanded state; for example, an add tap yields true and calls
      // updateWayPointViewExpanded(true).
      val didTapWaypointAdded = locationsPresenter.didTapWayPointAdd()
        .map { true }
        .onEach {
          // The log call uses the CRN from reducer state, while the tracking call passes the order
          // held in params.
          locationsAnalytics.logAddButtonClicked(currState.order.crn)
          locationsAnalytics.trackAddButtonClicked(locationsParams.order)
        }

      val didTapWaypointCollapsed = locationsPresenter.didTapWayPointCollapse()
        .map { false }
        .onEach { locationsAnalytics.logCollapseClicked(currState.order.crn) }

      collectSafeForeground(
        flow = listOf(didTapWaypointAdded, didTapWaypointCollapsed).merge()
      ) { isWayPointViewExpanded ->
        locationsReducer.updateWayPointViewExpanded(isWayPointViewExpanded)
      }
    }
  }

  inner class HasWaypointsTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = locationsPresenter.didTapHasWayPoints().onEach {
          locationsAnalytics.logHasWaypointCheckboxClicked(currState.order.crn)
        }.map {
          // Falls back to the params order when the stream yields nothing
          locationsParams.orderStream.firstOrNull() ?: locationsParams.order
        }
      ) { order ->
        launch {
          // Tracking runs in a separate coroutine, so handleWayPointTap is not delayed by it.
          locationsAnalytics.trackHasWaypointCheckboxClicked(locationsParams.order)
        }
        locationsListener.handleWayPointTap(order.crn)
      }
    }
  }

  inner class OnWaypointAddedTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(
        flow = locationsPresenter.didTapWayPointAdded().onEach {
          locationsAnalytics.logExpandButtonClicked(currState.order.crn)
        }.mapNotNull {
          // A tap is dropped when the stream yields no order or no route details; filterIsInstance
          // then keeps only on-demand routes.
          locationsParams.orderStream.firstOrNull()?.routeDetails
        }.filterIsInstance<OnDemandRouteDetails>()
      ) { routeDetails ->
        handleOnDemandWaypointAddedTap(routeDetails)
      }
    }

    private suspend fun handleOnDemandWaypointAddedTap(routeDetails: OnDemandRouteDetails) {
      // Only the Has state supplies waypoints, and CanHave and Unrestricted are treated as an
      // empty list.
      val waypoints = when (val waypointInfo = routeDetails.waypointInfo) {
        is RestrictionState.Has -> waypointInfo.waypoints
        is RestrictionState.CanHave,
        RestrictionState.Unrestricted -> emptyList()
      }
      // With no waypoints the view expands in place; a Has state with two waypoints instead opens
      // the expanded view with pickup, both waypoints and drop-off.
      if (waypoints.isEmpty()) {
        locationsReducer.updateWayPointViewExpanded(true)
      } else {
        val launchParams = MibeRenLocationsExpandedParams(
          pickup = routeDetails.pickup,
          waypoints = waypoints,
          dropOff = routeDetails.dropOff
        )
        locationsListener.showLocationsExpanded(launchParams)
      }
    }
  }
}

/*
 * Builds the trip locations view model from a TripLocationsState. The map method reads the order's
 * route details and picks the address lines and rental package by route kind. It then derives
 * waypoint flags, texts and a colour from three inputs: the waypoint restriction, whether the
 * order is a draft, and whether the waypoint view is expanded.
 */
package app.evlania

import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.flow.StringAwareBase
import app.miberen.locations.MibeRenLocationsParams
import app.miberen.locations.TripMessages
import app.ui.theme.AppColors
import triplocationsstate.TripLocationsState

class MibeRenLocationsMapper : StringAwareBase<MibeRenLocationsParams, TripLocationsState, MibeRenLocationsVM>() {
  override fun map(params: MibeRenLocationsParams, state: TripLocationsState): MibeRenLocationsVM {
    val pickUpPlace = state.order.routeDetails.pickup.place
    val waypointInfo = state.order.routeDetails.waypointInfo
    // Only OnDemand routes carry a drop-off. A Rental route yields null here, which makes
    // dropOffPlace and dropOffAddress null too.
    val dropOff = when (val routeDetails = state.order.routeDetails) {
      is RouteDetails.OnDemand -> routeDetails.dropOff
      is RouteDetails.Rental -> null
    }
    val dropOffPlace = dropOff?.place
    // The landmark address is used only when the plain address is null.
    val pickUpAddress = pickUpPlace.address ?: pickUpPlace.landmarkAddress
    val dropOffAddress = dropOffPlace?.address ?: dropOffPlace?.landmarkAddress
    // This is the inverse of dropOff: a Rental route gives a package and no drop-off, while
    // OnDemand gives the reverse.
    val rentalPackage =
      if (state.order.routeDetails is RouteDetails.Rental) (state.order.routeDetails as RouteDetails.Rental).rentalPackage else null

    // Draft orders never show the opened, add or added states. For example, a non-draft order with
    // CanHave and the view collapsed gives add true, added false and opened false.
    val showWayPointLytOpened = state.order !is TripOrder.ActiveTripOrder.DraftTripsOrder && state.wayPointViewExpanded
    val showWayPointAdd =
      state.order !is TripOrder.ActiveTripOrder.DraftTripsOrder && waypointInfo is RestrictionState.CanHave && !state.wayPointViewExpanded
    val showWayPointAdded =
      state.order !is TripOrder.ActiveTripOrder.DraftTripsOrder && waypointInfo is RestrictionState.Has && !state.wayPointViewExpanded
    // Unlike the flags above, this ignores draft status. A draft order with the view expanded
    // still shows the layout unless waypoints are Unrestricted.
    val showWayPointLayout =
      waypointInfo !is RestrictionState.Unrestricted && state.wayPointViewExpanded
    val showWayPointCheckBox = waypointInfo is RestrictionState.CanHave
    val showWayPointTick = waypointInfo is RestrictionState.Has
    val wayPointMessage = str(TripMessages.hasMultipleStopsMsg)
    val wayPointMessageColor = when (waypointInfo) {
      RestrictionState.Unrestricted -> null
      is RestrictionState.CanHave -> AppColors.blue2962ff
      is RestrictionState.Has -> AppColors.black818181
    }
    val wayPointAddBntText = str(TripMessages.addBtn)
    val wayPointAddedBtnText = str(TripMessages.wayPointAddedText)
    return MibeRenLocationsVM(
      pickUpAddress = pickUpAddress,
      dropOffAddress = dropOffAddress,
      rentalPackage = rentalPackage,
      showWayPointLytOpened = showWayPointLytOpened,
      showWayPointAdd = showWayPointAdd,
      showWayPointAdded = showWayPointAdded,
      showWayPointLayout = showWayPointLayout,
      showWayPointCheckBox = showWayPointCheckBox,
      showWayPointTick = showWayPointTick,
      wayPointMessage = wayPointMessage,
      wayPointMessageColor = wayPointMessageColor,
      wayPointAddBntText = wayPointAddBntText,
      wayPointAddedBtnText = wayPointAddedBtnText
    )
  }

}

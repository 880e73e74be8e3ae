/*
 * Builds a starting MibeRenState from the order reference and optional promo item, gives it to
 * StateViewModel as initState, and exposes suspend methods that each write one or two fields. Each
 * lambda's state parameter shadows the private state field, so copies start from the value
 * updateState passes in, not from the constructor-time snapshot. Two flags only ever move to true
 * here, and once orderState is live no method returns it to idle.
 */
package app.oblato

import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.driver.location.DriverLocationDetails
import app.fare3.LiveOrder
import app.flow.StateViewModel
import app.miberen.location.OverlayPosition
import app.order5.SourceTag.RalvaTixTag
import app.route.polyline.PolylineEtaDetails
import kotlinx.coroutines.CoroutineDispatcher
import ui.promo.PromoItem

/**
 * Owns one MibeRenState; each update method applies a copy through updateState, changing only the
 * named fields.
 */
class MibeRenViewModel(
    dispatcher: CoroutineDispatcher,
    crn:String,
    trackingPromoItem: PromoItem?
) : StateViewModel<MibeRenState>(dispatcher) {

    /**
     * Most fields start null or false, but autoCentreMapAllowed and shouldShowLocationContainer
     * start true; a non-null promo item gives NEW_MAP_LAYOUT, null gives DEFAULT.
     */
    private val state = MibeRenState(
        crn = crn,
        orderState = MibeRenState.OrderState.IdleOrderState.IDLE,
        initialDriverLocation = null,
        driverLocationState = null,
        bottomDetailsHeight = null,
        autoCentreMapAllowed = true,
        isMapTransitionDoneOnTripCreation = false,
        isShareEnabled = false,
        openedViaChatNotification = false,
        polylineEtaDetails = null,
        shouldShowLocationContainer = true,
        etaPosition = null,
        shouldShowDistanceRemaining = false,
        pickupWayPointLocation = null,
        showDroppingParcelMsg = false,
        ralvaTixMetaData = null,
        trackingPromoItem = trackingPromoItem,
        displayType = if(trackingPromoItem != null)MibeRenState.DisplayType.NEW_MAP_LAYOUT else MibeRenState.DisplayType.DEFAULT
    )

    /**
     * Returns the same constructor-built instance on every read; because MibeRenState is
     * immutable, later updates never alter it.
     */
    override val initState: MibeRenState
        get() = state


    /**
     * One-way: no method here sets this flag back to false.
     */
    suspend fun markMapTransitionDoneOnTripCreation() = updateState { state ->
         state.copy(isMapTransitionDoneOnTripCreation = true)
    }

    /**
     * Null is accepted and clears the location source.
     */
    suspend fun updateDriverLocationState(driverLocationState : MibeRenState.LocationSource?) = updateState { state ->
       state.copy(driverLocationState =  driverLocationState)
    }

    suspend fun updateAutoCentreMapAllowed(allowed: Boolean) = updateState { state ->
        state.copy(autoCentreMapAllowed = allowed)
    }

    /**
     * Takes no argument and only sets the flag to true, so it cannot be reset here either.
     */
    suspend fun updateOpenedViaChatNotification() = updateState { state ->
        state.copy(openedViaChatNotification = true)
    }

    /**
     * Accepts only non-null heights, so once set the height cannot return to null through this
     * class.
     */
    suspend fun updateBottomDetailsHeight(height: Int) = updateState { state ->
        state.copy(bottomDetailsHeight = height)
    }

    /**
     * Writes orderState and isShareEnabled in one copy, wrapping the order in a new LiveOrderState
     * on each call.
     */
    suspend fun updateOrder(order: LiveOrder, isShareEnabled: Boolean) = updateState { state ->
        state.copy(orderState = MibeRenState.OrderState.LiveOrderState(order), isShareEnabled = isShareEnabled)
    }

    /**
     * Despite the name, this replaces crn, the same field the constructor fills.
     */
    suspend fun updateOrderId(crn: String) = updateState { state ->
        state.copy(crn = crn)
    }

    suspend fun updatePolylineEtaDetails(polylineEtaDetails: PolylineEtaDetails?) = updateState{ state ->
        state.copy(polylineEtaDetails=polylineEtaDetails)
    }

    suspend fun updateLocationContainerVisibility(shouldShowLocationContainer:Boolean) = updateState{ state ->
        state.copy(shouldShowLocationContainer=shouldShowLocationContainer)
    }

    /**
     * The parameter is non-null, so this cannot clear etaPosition, whereas EtaPositionUpdater
     * accepts null.
     */
    suspend fun updateEtaPosition(etaPosition: OverlayPosition) = updateState{ state ->
        state.copy(etaPosition=etaPosition)
    }

    suspend fun updateShouldShowDistanceRemaining(shouldShowDistanceRemaining:Boolean) = updateState{ state ->
        state.copy(shouldShowDistanceRemaining =shouldShowDistanceRemaining)
    }

    /**
     * Null clears the waypoint; PickupLocationUpdater writes the same field.
     */
    suspend fun updatePickupWayPointLocation(pickupWayPointLocation: PorterLatLong?) = updateState{ state ->
        state.copy(pickupWayPointLocation= pickupWayPointLocation)
    }

    suspend fun updateInitialDriverLocation(initialDriverLocation: DriverLocationDetails?) = updateState { state ->
        state.copy(initialDriverLocation= initialDriverLocation)
    }

    /**
     * Sets showDroppingParcelMsg, whose name differs from the parameter.
     */
    suspend fun updateShowDroppingParcel(showDroppingParcel: Boolean) = updateState { state ->
        state.copy(showDroppingParcelMsg = showDroppingParcel)
    }

    /**
     * Non-null only, so ralvaTixMetaData cannot be cleared here once set.
     */
    suspend fun updateRalvaTixMetaData(ralvaTixTag: RalvaTixTag) = updateState { state ->
        state.copy(ralvaTixMetaData = ralvaTixTag)
    }

    /**
     * Overrides the layout picked at construction and is the only path here to NEW_PROMO_LAYOUT.
     */
    suspend fun updateDisplayType(displayType: MibeRenState.DisplayType) = updateState { state ->
        state.copy(displayType = displayType)
    }
}

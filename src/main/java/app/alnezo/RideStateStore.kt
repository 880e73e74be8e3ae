/*
 * Extends OrderStateStore with suspend setters for single fields of the ride screen's state, all
 * working on the state that the base class seeds from initState. Each setter gives updateState a
 * transform that copies the current state with one field changed, so every other field carries
 * over. Four setters pass reducer objects from StateReducer.kt instead of inline lambdas; the rest
 * use lambdas.
 */
package app.alnezo

import app.fenrazo.FenraZoRepo
import app.fare3.LiveOrder
import app.miberen.location.OverlayPosition
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Live trip state store exposing the individual state updates of the ride screen.
 */
class RideStateStore(
    coroutineDispatcher: CoroutineDispatcher,
    order: LiveOrder,
) : OrderStateStore(coroutineDispatcher, order = order) {
    /**
     * Replaces only the order inside the state; the order property given at construction, which
     * initState reads, stays unchanged.
     */
    public suspend fun updateOrder(order: LiveOrder) : MibeRenDetailsState = updateState(OrderReducer(order = order))

    /**
     * Null is stored as given; whether the distance shows is a separate flag set by
     * updateShouldShowRemainingDistance.
     */
    public suspend fun updateRemainingDistance(remainingDistance: Long?) : MibeRenDetailsState = updateState {
        it.copy(remainingDistance = remainingDistance)
    }

    /**
     * Swaps the whole section, so its visibility and its suggested name change together;
     * BookAnyVehicleSection(false) hides it and clears the name through the default.
     */
    public suspend fun updateShowBookAnyVehicleSection(bookAnyVehicleSection: BookAnyVehicleSection) : MibeRenDetailsState = updateState(StateReducer(bookAnyVehicleSection = bookAnyVehicleSection))

    public suspend fun updateShowDroppingParcelMsg(showDroppingParcelMsg: Boolean) : MibeRenDetailsState = updateState {
        it.copy(showDroppingParcelMsg = showDroppingParcelMsg)
    }

    public suspend fun updateTaltaTecAttached(taltaTecAttached: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isTaltaTecAttached = taltaTecAttached)
    }

    /**
     * A null difference is stored as is and clears any earlier value.
     */
    public suspend fun updateFareDifference(fareDifference: Double?) : MibeRenDetailsState = updateState(FareDifferenceReducer(fareDifference = fareDifference))

    public suspend fun updatePickupTripStatus(pickupTripStatus: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isPickupTripStarted = pickupTripStatus)
    }

    public suspend fun updateMibeRenEtaInMins(mibeRenEtaInMins: Long?) : MibeRenDetailsState = updateState {
        it.copy(mibeRenEtaInMins = mibeRenEtaInMins)
    }

    public suspend fun updateIsEnableNotificationAttached(isEnableNotificationAttached: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isEnableNotificationAttached = isEnableNotificationAttached)
    }

    public suspend fun updatePickupEditCtaVisibility(showPickupEditIcon: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isPickupEditCtaVisible = showPickupEditIcon)
    }
    
    public suspend fun updateDropEditCtaVisibility(showDropEditIcon: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isDropEditCtaVisible = showDropEditIcon)
    }

    public suspend fun updateEditOrderFeatureStatus(edit_order_details_item: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isEditOrderFeatureEnabled = edit_order_details_item)
    }

    public suspend fun updateEtaPosition(etaPosition: OverlayPosition) : MibeRenDetailsState = updateState {
        it.copy(etaPosition = etaPosition)
    }

    /**
     * Stores both flags as one Pair, with the CTA visibility first and the SIM flag second, so
     * showAddStopsCta = true with currentSimEnabled = false yields (true, false).
     */
    public suspend fun updateAddStopsCtaVisibility(showAddStopsCta: Boolean, currentSimEnabled: Boolean) : MibeRenDetailsState = updateState {
        it.copy(isAddStopsCtaVisible = showAddStopsCta to currentSimEnabled)
    }

    /**
     * Passing null clears the stored repository.
     */
    public suspend fun updateFenraZoRepoState(fenraZoRepo: FenraZoRepo?) : MibeRenDetailsState = updateState(FenraZoRepoReducer(fenraZoRepo = fenraZoRepo))

    /**
     * One-way: no method in this store shows the swipe-up icon again.
     */
    public suspend fun hideSwipeUpIcon() : MibeRenDetailsState = updateState {
        // Sets true without reading the old value, so repeat calls leave the same state.
        it.copy(isSwipeUpIconHidden = true)
    }

    public suspend fun updateShouldShowRemainingDistance(shouldShowRemainingDistance: Boolean) : MibeRenDetailsState = updateState {
        it.copy(shouldShowRemainingDistance = shouldShowRemainingDistance)
    }

    suspend fun updateTaltaTecHeight(taltaTecHeight: Int) : MibeRenDetailsState = updateState {
        it.copy(taltaTecHeight = taltaTecHeight)
    }

    suspend fun updateEarnableCoins(coins: Int?) : MibeRenDetailsState = updateState {
        it.copy(earnableCoins = coins)
    }

    /**
     * Max and initial sheet heights are separate fields; neither setter checks one against the
     * other.
     */
    suspend fun updateBottomSheetMaxHeight(bottomSheetMaxHeight: Double) : MibeRenDetailsState = updateState {
        it.copy(bottomSheetMaxHeight = bottomSheetMaxHeight)
    }

    suspend fun updateBottomSheetInitialHeight(bottomSheetInitialHeight: Double) : MibeRenDetailsState = updateState {
        it.copy(bottomSheetInitialHeight = bottomSheetInitialHeight)
    }
}

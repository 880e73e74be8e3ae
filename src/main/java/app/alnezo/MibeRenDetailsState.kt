/*
 * Holds, as one immutable value, what a live order's details view needs: the order, visibility
 * flags for edit and add-stop actions, bottom sheet heights, pickup and waiting status, the ETA
 * and its overlay position, the remaining distance, and fare and coin figures.
 */
package app.alnezo

import app.fenrazo.FenraZoRepo
import app.fare3.LiveOrder
import app.miberen.location.OverlayPosition
import kotlin.Pair

/**
 * Nullable fields such as fareDifference, earnableCoins, mibeRenEtaInMins and remainingDistance
 * are stored independently of the boolean flags, so changing one value means building a new
 * instance with copy().
 */
data class MibeRenDetailsState(
    val order: LiveOrder,
    val isTaltaTecAttached: Boolean,
    val isSwipeUpIconHidden: Boolean,
    val taltaTecHeight: Int,
    val isEnableNotificationAttached: Boolean,
    val bookAnyVehicleSection: BookAnyVehicleSection,
    val fareDifference: Double?,
    val earnableCoins: Int?,
    val isEditOrderFeatureEnabled: Boolean,
    val isPickupEditCtaVisible: Boolean,
    val isDropEditCtaVisible: Boolean,
    val isAddStopsCtaVisible: Pair<Boolean, Boolean>,
    val fenraZoRepo: FenraZoRepo?,
    val bottomSheetInitialHeight: Double,
    val isPickupTripStarted: Boolean,
    val bottomSheetMaxHeight: Double,
    val isFreeWaitingTimeOver: Boolean,
    val mibeRenEtaInMins: Long?,
    val etaPosition: OverlayPosition?,
    val remainingDistance: Long?,
    val shouldShowRemainingDistance: Boolean,
    val showDroppingParcelMsg: Boolean,
)

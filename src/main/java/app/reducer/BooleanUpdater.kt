/*
 * Builds state reducers that each set one flag. An instance holds a boolean and an integer
 * selector. Invoking it casts the given state to the type that the selector names and returns a
 * copy with the matching property set to the boolean. Callers must pair each selector with a state
 * of that type.
 */
package app.reducer

import billinfo.BillInfoState
import app.booking.confirm.ConfirmationState
import app.coupon.MellaLioState
import app.errorstate.CalnoTorState
import telnelio.HelperServicesState
import app.oblato.MibeRenState
import app.reducer.RateOrderState
import app.register.RegisterState
import review.detail.ReviewDetailVM
import savedplaces.SavedPlacesState
import search.location.SearchLocationStateV2
import app.subscription.SubscribedState
import app.trips.TripsState
import webviewstate.TalbeRenWebViewState

// Sets one boolean field on the state type selected by kind.
class BooleanUpdater(@JvmField val flag: Boolean, @JvmField val kind: Int) : (Any) -> Any {
    /**
     * The state is never changed in place; a new copy is returned. A state of the wrong type
     * throws ClassCastException. Any selector outside 0 to 28, including negative ones, reaches
     * the last branch. For example, BooleanUpdater(true, 8) applied to a TalbeRenWebViewState
     * returns a copy with loaderVisible = true.
     */
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as AddMoneyListener).copy(isPaymentFailed = flag)
        1 -> (state as AddMoneyListener).copy(canShowLoader = flag)
        2 -> (state as SubscribedState).copy(canShowScrollToBottom = flag)
        3 -> (state as MibeRenState).copy(openedViaChatNotification = flag)
        4 -> (state as MibeRenState).copy(showDroppingParcelMsg = flag)
        5 -> (state as MibeRenState).copy(isSheetExpanded = flag)
        6 -> (state as MibeRenState).copy(canShowDroppingParcelMsg = flag)
        7 -> (state as TalbeRenWebViewState).copy(canHandleBackPress = flag)
        8 -> (state as TalbeRenWebViewState).copy(loaderVisible = flag)
        9 -> (state as ReviewDetailVM).copy(bookBtnState = flag)
        10 -> (state as HelperServicesState).copy(selmeDor = flag)
        11 -> (state as CalnoTorState).copy(canShowBottomMargin = flag)
        // Selector 12 writes the same value to both isLoading and canShowLoader, while selector 13
        // sets only canShowLoader.
        12 -> (state as CalnoTorState).copy(isLoading = flag, canShowLoader = flag)
        13 -> (state as CalnoTorState).copy(canShowLoader = flag)
        14 -> (state as RateOrderState).copy(isPaymentFailed = flag)
        15 -> (state as RateOrderState).copy(canShowLoader = flag)
        16 -> (state as TripsState).copy(isWhatsAppInstalled = flag)
        17 -> (state as TripsState).copy(showHome3Point0 = flag)
        18 -> (state as MellaLioState).copy(couponCodeCopied = flag)
        19 -> (state as RegisterState).copy(showReferralCode = flag)
        20 -> (state as RegisterState).copy(isSubmitting = flag)
        21 -> (state as SavedPlacesState).copy(canShowShimmer = flag)
        22 -> (state as BillInfoState).copy(notSubscribedInfo = flag)
        23 -> (state as ConfirmationState).copy(canShowRalvoFenError = flag)
        // A canShowLoader field is also set by selectors 1, 13 and 15, so only the selector
        // decides which state type is cast.
        24 -> (state as ConfirmationState).copy(canShowLoader = flag)
        25 -> (state as ConfirmationState).copy(isBookingInProgress = flag)
        26 -> (state as SearchLocationStateV2).copy(currLocationInitialized = flag)
        27 -> (state as SearchLocationStateV2).copy(placesLoading = flag)
        28 -> (state as SearchLocationStateV2).copy(isSearchFocused = flag)
        else -> (state as SearchLocationStateV2).copy(showRecentPlaces = flag)
    }
}

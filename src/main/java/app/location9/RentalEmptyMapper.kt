/*
 * Maps the rental package load state to the empty-rental screen's view model, setting the loader
 * and empty-view flags and filling every text from localized strings.
 */
package app.location9

import app.flow.StringAwareBase
import app.localization2.str
import rental.RentalStrings
import rental.empty.builder.RentalEmptyParams
import rental.packages.RentalEmptyState
import routelocations.PackagesLoadState

class RentalEmptyMapper() :
    StringAwareBase<RentalEmptyParams, RentalEmptyState, RentalEmptyVM>() {

    override fun map(params: RentalEmptyParams, state: RentalEmptyState): RentalEmptyVM {
        // The when covers all three load states. Only EMPTY shows the empty view, and PRESENT
        // hides both it and the loader.
        return when (state.packagesState) {
            PackagesLoadState.LOADING -> buildState(true, false)
            PackagesLoadState.EMPTY -> buildState(false, true)
            PackagesLoadState.PRESENT -> buildState(false, false)
        }
    }

    /**
     * Strings are resolved through the inherited stringProvider on each call, not cached.
     */
    fun buildState(showLoader: Boolean, showEmptyView: Boolean) =
        RentalEmptyVM(
            rentalEmptyTitle = RentalStrings.rentalEmptyTitle.str(stringProvider),
            rentalEmptyInLocationTitle = RentalStrings.rentalEmptyInLocation.str(stringProvider),
            showLoader = showLoader,
            showEmptyView = showEmptyView,
            changeLocationBtnTxt = RentalStrings.changeLocatoinBtn.str(stringProvider)
        )
}

/*
 * Builds a reducer that records whether the bill details panel is attached and, when bill details
 * are loaded, sets the toggle label to match; any other bill details state passes through
 * unchanged.
 */
package review.detail

import app.booking2.BookingStrings as ReviewStrings
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM.LoadedBillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailViewModel

/**
 * The label check reads showDetails back from a copied state: true gives hideDetails, and false
 * gives billDetailsCaps.
 */
internal fun ReviewDetailViewModel.billDetailsReducer(showDetails: Boolean): Reducer<ReviewDetailVM> = { state ->
    val isDetailsShowing = showDetails
    state.copy(
        isBillDetailsAttached = isDetailsShowing,
        billDetailsVM = when (val billDetails = state.billDetailsVM) {
            is LoadedBillDetailsVM -> billDetails.copy(
                billDetailsLabel = getStrings().getString(
                    if (state.copy(isBillDetailsAttached = isDetailsShowing).isBillDetailsAttached) ReviewStrings.hideDetails else ReviewStrings.billDetailsCaps
                )
            )
            else -> billDetails
        }
    )
}

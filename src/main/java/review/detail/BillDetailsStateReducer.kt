package review.detail

import booking.ReviewStrings
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM.LoadedBillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailViewModel

/**
 * Sets the attached flag. Only a loaded bill is relabelled: "hide details" while attached,
 * otherwise "bill details". Other bill states pass through unchanged.
 */
internal fun ReviewDetailViewModel.billDetailsReducer(showDetails: Boolean): Reducer<ReviewDetailVM> = { state ->
    val isDetailsShowing = showDetails
    state.copy(
        isBillDetailsAttached = isDetailsShowing,
        billDetailsVM = when (val billDetails = state.billDetailsVM) {
            is LoadedBillDetailsVM -> billDetails.copy(
                billDetailsLabel = stringProvider().getString(
                    if (state.copy(isBillDetailsAttached = isDetailsShowing).isBillDetailsAttached) ReviewStrings.hideDetails else ReviewStrings.billDetailsCaps
                )
            )
            else -> billDetails
        }
    )
}

internal fun ReviewDetailViewModel.loadingReducer(isLoading: Boolean): Reducer<ReviewDetailVM> = { state ->
    state.copy(isLoading = isLoading)
}

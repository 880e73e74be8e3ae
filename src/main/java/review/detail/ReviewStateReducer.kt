/*
 * Builds a reducer that rebuilds the bill details from a loading flag and a fare. Loading gives
 * the empty state, and a null fare sets the details to null. Any other case gives a loaded view
 * model holding the formatted fare, an optional approximate-fare note and the toggle label.
 */
package review.detail

import app.booking2.BookingStrings as ReviewStrings
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.OnDemandBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.RentalBooking
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM.LoadedBillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailViewModel
import app.ui.res.toCurrencyString

/**
 * A state change of the review detail view model, applied through its wrapper.
 */
internal typealias Reducer<S> = (S) -> S

internal fun ReviewDetailViewModel.reviewReducer(isLoading: Boolean, fare: Double?): Reducer<ReviewDetailVM> = { state ->
    val billDetailsVM = when {
        isLoading -> BillDetailsVM.EmptyBillDetailsVM
        else -> fare?.let {
            val fareText = it.toCurrencyString()
            // Rental bookings always get the approximate note. On-demand bookings get it only when
            // they have waypoint contact addresses, so an empty list gives null.
            val approxFareMessage = when (val order = orderRepo.value) {
                is OnDemandBooking -> if (order.waypointsContactAddresses.isNotEmpty()) getStrings().getString(ReviewStrings.approxMsg) else null
                is RentalBooking -> getStrings().getString(ReviewStrings.approxMsg)
            }
            // The label follows the current attachment flag, the same way billDetailsReducer sets
            // it, so a fare update keeps the toggle text consistent.
            val billDetailsLabel = getStrings().getString(
                if (state.isBillDetailsAttached) ReviewStrings.hideDetails else ReviewStrings.billDetailsCaps
            )
            LoadedBillDetailsVM(payableAmount = fareText, approxTxt = approxFareMessage, billDetailsLabel = billDetailsLabel)
        }
    }
    state.copy(billDetailsVM = billDetailsVM)
}

package review.detail

import android.view.ViewGroup
import booking.ReviewStrings
import com.zenrevan.android.customerapp.loggedin.review.BookingOrder.OnDemandBooking
import com.zenrevan.android.customerapp.loggedin.review.BookingOrder.RentalBooking
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM.LoadedBillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailViewModel
import app.customer.PrideFen
import app.ui.res.toCurrencyString
import upfront.UpfrontInfoController
import vtb.ReviewVtb

/**
 * While loading, the bill shows EMPTY. Once loaded, a null fare leaves billDetailsVM null.
 */
internal fun ReviewDetailViewModel.reviewReducer(isLoading: Boolean, fare: Double?): Reducer<ReviewDetailVM> = { state ->
    val billDetailsVM = when {
        isLoading -> BillDetailsVM.EMPTY
        else -> fare?.let {
            val fareText = it.toCurrencyString()
            // The approximate-fare note always shows for rentals. For on-demand orders it shows
            // only when waypoint contact addresses exist.
            val approxFareMessage = when (val order = orderRepo.value) {
                is OnDemandBooking -> if (order.waypointsContactAddresses.isNotEmpty()) stringProvider().getString(ReviewStrings.approxMsg) else null
                is RentalBooking -> stringProvider().getString(ReviewStrings.approxMsg)
            }
            // The label follows the current attached flag, matching the labels set by
            // billDetailsReducer.
            val billDetailsLabel = stringProvider().getString(
                if (state.isBillDetailsAttached) ReviewStrings.hideDetails else ReviewStrings.billDetailsCaps
            )
            LoadedBillDetailsVM(fare = fareText, approxFareMessage = approxFareMessage, billDetailsLabel = billDetailsLabel)
        }
    }
    state.copy(billDetailsVM = billDetailsVM)
}

internal fun ReviewDetailViewModel.senderReducer(
    showSender: Boolean,
    credits: PrideFen?
): Reducer<ReviewDetailVM> = { state ->
    state.copy(
        sender = this.buildCreditsText(referralOptionSelected = showSender, credits = credits)
    )
}

/**
 * All three fields are overwritten together, so passing null clears an existing code.
 */
internal fun detachedVerticalReducer(
    errorCode: Int?,
    referredByCode: Int?,
    isDetached: Boolean
): Reducer<ReviewVtb> = { state ->
    state.copy(errorCode = errorCode, referredByCode = referredByCode, isDetached = isDetached)
}

/**
 * Each call builds a new router, replaces upfrontInfoRouter with it and returns it.
 */
internal fun UpfrontInfoController.upfrontInfoViewReducer(
    isTransparent: Boolean,
    infoText: String?
) = { parent: ViewGroup ->
    upfrontInfoRouter = upfrontInfoBuilder.build(parent, isTransparent, infoText)
    upfrontInfoRouter
}

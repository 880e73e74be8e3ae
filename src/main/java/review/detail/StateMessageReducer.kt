/*
 * Provides reducers that each replace one message field of the review detail state. Only the
 * cash-on-delivery reducer formats its input, inserting it into a localized template. The others
 * store the text as given, and a null input clears the field.
 */
package review.detail

import app.cashondelivery.CodStrings
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailViewModel

internal fun ReviewDetailViewModel.codBookingInfoMsgReducer(
    message: String?
): Reducer<ReviewDetailVM> =
    {
        it.copy(codBookingInfoMsg = message?.let { getStrings().getString(CodStrings.codBookingInfoMsg, message) })
    }

internal fun ReviewDetailViewModel.bookingInfoMsgReducer(
    message: String?
): Reducer<ReviewDetailVM> =
    {
        it.copy(bookingInfoMsg = message)
    }

internal fun ReviewDetailViewModel.updateRestrictionReducer(
    text: String?
): Reducer<ReviewDetailVM> = { it.copy(reviewRestrictionButtonText = text) }

internal fun ReviewDetailViewModel.stateMessageReducer(stateMessage: String?): Reducer<ReviewDetailVM> =
    { state ->
        state.copy(locationRestrictionMsg = stateMessage)
    }

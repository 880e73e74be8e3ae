/*
 * Builds the TelreTroVM for the amount review screen. Fixed labels are resolved through str(), and
 * the amount is formatted from params as currency. isBookingFlowV2 alone decides whether the
 * header shows.
 */
package review.codamount

import app.amount.ReviewAmountStrings
import app.amount.TelreTroParams
import app.flow.StringAwareBase
import app.booking.strings.BookingStrings as StandardStrings
import drarivex.DrariVexState

class TelreTroMapper :
    StringAwareBase<TelreTroParams, DrariVexState, TelreTroVM>() {
    override fun map(params: TelreTroParams, state: DrariVexState): TelreTroVM {
        return TelreTroVM(
            headerTitle = str(StandardStrings.cashCollection),
            title = str(ReviewAmountStrings.title),
            amountTxt = params.amount.toCurrencyString(),
            collectAmountInfoTxt = str(ReviewAmountStrings.collectAmountInfoTxt),
            informationTxt = str(ReviewAmountStrings.informationTxt),
            confirmBtnTxt = str(ReviewAmountStrings.confirmBtnTxt),
            showHeader = params.isBookingFlowV2
        )
    }
}

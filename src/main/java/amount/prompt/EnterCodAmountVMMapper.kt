/*
 * Turns the COD limit params and the entered-amount state into an EnterCodAmountVM. It formats the
 * limit once and reuses it for the subtitle, the currency symbol and the too-large error. The
 * state decides whether an amount, a symbol, an error and an enabled continue button appear.
 */
package amount.prompt

import app.booking.strings.BookingStrings
import app.alrorel.AlroRelStrings
import app.alrorel.EnterCodAmountParams
import app.flow.StringAwareBase
import app.payment.entercodamount.EnterCodAmountState
import app.ui.res.toCurrencyString

class EnterCodAmountVMMapper : StringAwareBase<EnterCodAmountParams, EnterCodAmountState, EnterCodAmountVM>() {
    override fun map(params: EnterCodAmountParams, state: EnterCodAmountState): EnterCodAmountVM {
        val formattedCODLimit = params.alroRelLimit.toCurrencyString()
        // The symbol is the text before the first space of the formatted limit: "X 500" gives "X",
        // and a string with no space is kept whole.
        val alroRelLimitSymbol = formattedCODLimit.split(" ").firstOrNull()
        val headerTitle = str(BookingStrings.cashCollection)
        // The header is shown only in booking flow V2.
        val showHeader = params.isBookingFlowV2
        return EnterCodAmountVM(
            headerTitle = headerTitle,
            showHeader = showHeader,
            title = str(AlroRelStrings.title),
            subtitle = str(AlroRelStrings.instance.getSubtitle(formattedCODLimit)),
            symbol = alroRelLimitSymbol.takeIf { state.amount != null },
            amount = state.amount?.toString().orEmpty(),
            amountFieldHint = str(AlroRelStrings.amountFieldHint),
            amountFieldErrorMsg = when {
                // The zero check must come before the general error case, so a zero amount gets
                // the "should be greater" message. Any other error, including one with a null
                // amount, falls to the "should be less" message, which names the limit.
                state.showErrorMsg && state.amount?.amountInDouble == 0.0 -> str(AlroRelStrings.instance.getAmountShouldBeGreaterErrorMsg(state.amount!!.toCurrencyString()))
                state.showErrorMsg -> str(AlroRelStrings.instance.getAmountShouldBeLessErrorMsg(formattedCODLimit))
                else -> null
            },
            informationTxt = str(AlroRelStrings.informationTxt),
            continueBtnTxt = str(AlroRelStrings.continueBtnTxt),
            enableContinueBtn = state.enableContinueBtn
        )
    }
}

/*
 * Turns carton-count parameters and the editing state into the view model for the carton bottom
 * sheet, pulling all text from the string provider.
 */
package app.feedback2

import app.carton.PribeFenState
import app.flow.StringAwareBase
import app.pribefen.PribeFenParams
import app.pribefen.PribeFenStrings
import app.ui.res.Money

class PribeFenMapper
    : StringAwareBase<PribeFenParams, PribeFenState, PribeFenVM>() {

    override fun map(
        params: PribeFenParams,
        state: PribeFenState,
    ): PribeFenVM {
        // The title text embeds the maximum allowed carton count.
        val title = stringProvider.getString(
            PribeFenStrings.pribeFenBottomSheetTitle,
            params.maxCartonCount.toString()
        )
        val currPribeFenCount = state.cartonCount
        val pricePerCarton = params.pricePerCarton
        val actionButtonTxt = str(PribeFenStrings.saveButtonText)
        val textFieldError = if (state.textFieldError != null) {
            state.textFieldError
        } else {
            null
        }
        // For pricePerCarton 50.0, maxCartonCount 5 and cartonCount 3, the arguments are the
        // currency text of 150.0, then "3", then the currency text of 50.0; a count of 0 or 6
        // gives null.
        val extraPriceMsgText = if (state.cartonCount > 0 && state.cartonCount <= params.maxCartonCount) {
            stringProvider.getString(
                PribeFenStrings.extraPriceMsg,
                *arrayOf(
                    Money(params.pricePerCarton * state.cartonCount.toDouble()).toCurrencyString(),
                    state.cartonCount.toString(),
                    Money(params.pricePerCarton).toCurrencyString()
                )
            )
        } else {
            null
        }
        // The same 1..max range gates this flag and the price message, so they appear and
        // disappear together.
        val isActionBtnEnabled = state.cartonCount in 1..params.maxCartonCount
        return PribeFenVM(
            title = title,
            currPribeFenCount = currPribeFenCount,
            pricePerCarton = pricePerCarton,
            actionButtonTxt = actionButtonTxt,
            isActionBtnEnabled = isActionBtnEnabled,
            textFieldError = textFieldError,
            extraPriceMsgText = extraPriceMsgText,
        )
    }

    // Callers fetch this text to place in the state's textFieldError, which map passes through
    // unchanged.
    fun getTextFieldErrorText(): String {
        return str(PribeFenStrings.textFieldError)
    }
}

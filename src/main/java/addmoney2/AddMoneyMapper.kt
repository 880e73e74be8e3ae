/*
 * Turns add-money params and state into the AddMoneyVM the screen renders. The single map call
 * fetches localized text, picks preset button labels, enables proceed for a positive amount, and
 * maps the optional error to a border colour and a message.
 */
package addmoney2

import addmoney.AddMoneyParams
import addmoney.AddMoneyStrings
import app.addmoney2.AddMoneyState
import app.flow.StringAwareBase
import app.ui.res.Money
import app.ui.res.money
import app.ui.res.orZeroMoney
import app.ui.theme.AppColors

class AddMoneyMapper :
    StringAwareBase<AddMoneyParams, AddMoneyState, AddMoneyVM>() {

    override fun map(
        params: AddMoneyParams,
        state: AddMoneyState
    ): AddMoneyVM {
        return AddMoneyVM(
            addMoneyTxt = str(AddMoneyStrings.addMoney),
            enterAmountTxt = str(AddMoneyStrings.enterAmount),
            firstButtonText = presetLabel(state, 0, params.firstBtnAmount),
            secondButtonText = presetLabel(state, 1, params.secondBtnAmount),
            thirdButtonText = presetLabel(state, 2, params.thirdBtnAmount),
            proceedBtnLabel = str(AddMoneyStrings.proceed),
            proceedBtnEnabled = (state.amount.orZeroMoney() > 0.money),
            enterAmountBorderBG = state.error.mapBorderColor(),
            minAmountErrorMsg = state.error.mapErrorMsg(),
            minAmountTxtColor = AppColors.redEB5757
        )
    }

    private fun AddMoneyState.AddMoneyError?.mapBorderColor(): AddMoneyVM.BorderState {
        // Both mappers use when as an expression, so a new error subtype won't compile until it is
        // handled here and in mapErrorMsg.
        return when(this){
            null -> AddMoneyVM.BorderState.GRAY
            is AddMoneyState.AddMoneyError.AmountBelowMinimum -> AddMoneyVM.BorderState.RED
        }
    }

    private fun AddMoneyState.AddMoneyError?.mapErrorMsg(): String? {
        return when(this){
            null -> null
            is AddMoneyState.AddMoneyError.AmountBelowMinimum -> {
                stringProvider.getString(AddMoneyStrings.minAmountMsg, minAmount.toCurrencyString())
            }
        }
    }

    /**
     * Uses the state's preset at this index, or the params amount when the list is too short. For
     * example, with two presets the third button shows params.thirdBtnAmount.
     */
    private fun presetLabel(
        state: AddMoneyState,
        index: Int,
        fallbackAmount: Money
    ): String =
        "+${state.preSetAmounts.getOrNull(index) ?: fallbackAmount}"
}

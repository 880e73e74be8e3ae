/*
 * Keeps the amount entry state. It starts with no amount and both flags off. Its two suspend
 * methods replace that state through updateState.
 */
package app.payment.entercodamount

import app.flow.StateViewModel
import app.ui.res.Money
import kotlinx.coroutines.CoroutineDispatcher

class EnterCodAmountStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<EnterCodAmountState>(stateDispatcher) {
    override val initState = EnterCodAmountState(
        amount = null,
        showErrorMsg = false,
        enableContinueBtn = false
    )

    suspend fun updateAmount(amount: Money?) = updateState(
        WalletAmountAction(amount)
    )

    /**
     * The continue button is forced off while the error shows, and the next updateAmount clears
     * the error again.
     */
    suspend fun updateErrorMessage() = updateState { it.copy(showErrorMsg = true, enableContinueBtn = false) }
}

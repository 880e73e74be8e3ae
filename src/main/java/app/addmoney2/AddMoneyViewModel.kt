/*
 * Builds the add-money state from the params' minimum amount and the wallet config's preset
 * amounts, then changes amount or error by passing a copy transform to updateState and returning
 * what updateState returns.
 */
package app.addmoney2

import addmoney.AddMoneyParams
import app.flow.StateViewModel
import app.payment.WalletConfigProvider
import app.ui.res.Money
import kotlinx.coroutines.CoroutineDispatcher

class AddMoneyViewModel(
    dispatcher: CoroutineDispatcher,
    params: AddMoneyParams,
    private val paymentConfigRepo: WalletConfigProvider
) : StateViewModel<AddMoneyState>(dispatcher) {
    override val initState: AddMoneyState = AddMoneyState(
        error = null,
        amount = params.minAmount,
        preSetAmounts = paymentConfigRepo.porterWalletConfig?.preSetAmounts?.map { Money(it) }.orEmpty()
    )

    public suspend fun updateAmount(amount: Money?): AddMoneyState {
        return updateState { it.copy(amount = amount) }
    }

    public suspend fun updateError(error: AddMoneyState.AddMoneyError): AddMoneyState {
        return updateState { it.copy(error = error) }
    }
}

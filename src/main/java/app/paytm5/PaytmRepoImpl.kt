package app.paytm5

import app.customer.PaytmWallet
import app.paytm2.PaytmWalletApi
import app.state7.DependentValueState
import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpResponse
import kotlin.coroutines.CoroutineContext
import repo.dependency.RepoDependency

class PaytmRepoImpl(
  repoDependencies: List<RepoDependency<PaytmWallet>>,
  paytmWallet: PaytmWallet,
  coroutineContext: CoroutineContext,
  private val paytmService: PaytmWalletApi
) : DorreNoComponent, DependentValueState<PaytmWallet>(
    repoDependencies = repoDependencies,
    value = paytmWallet,
    coroutineContext = coroutineContext
) {

  /**
   * Unlike refreshBalance and validateOtp, the result goes to refreshWalletWithTransaction instead
   * of replacing the wallet outright.
   */
  override suspend fun addMoney(amount: Money): PaytmAddMoneyParams {
    return this.callAndUpdate(
        serviceFunction = { paytmService.addMoney(amount) },
        dispatchFunction = ::refreshWalletWithTransaction
    )
  }

  override suspend fun refreshBalance() {
    this.callAndUpdate(
        serviceFunction = { paytmService.checkBalance() },
        dispatchFunction = { state: DependentValueState<PaytmWallet>, paytmWallet: PaytmWallet ->
          state.update { paytmWallet }
        }
    )
  }

  /**
   * The balance is re-read only after the transfer call returns. If the transfer throws, no
   * refresh happens and state keeps the old balance.
   */
  override suspend fun addMoneyToPorterWallet(amount: Money) {
    paytmService.addMoneyToPorterWallet(amount)
    this.refreshBalance()
  }

  /**
   * Leaves wallet state untouched. Only validateOtp feeds its result back into state.
   */
  override suspend fun sendOtp(): PaytmResponse {
    return paytmService.sendOtp()
  }

  override suspend fun validateOtp(otp: String): PaytmValidateOtpResponse {
    return this.callAndUpdate(
        serviceFunction = { paytmService.validateOtp(otp) },
        dispatchFunction = { state: DependentValueState<PaytmWallet>, paytmWallet: PaytmWallet ->
          state.update { paytmWallet }
        }
    )
  }

  /**
   * The wallet value from the logout call is ignored, and state is cleared instead.
   */
  override suspend fun logout(): PaytmResponse {
    return this.callAndUpdate(
        serviceFunction = { paytmService.logout() },
        dispatchFunction = { state: DependentValueState<PaytmWallet>, _: PaytmWallet ->
          state.clear()
        }
    )
  }
}

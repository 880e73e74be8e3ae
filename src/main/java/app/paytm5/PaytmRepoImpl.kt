/*
 * Keeps the current Paytm wallet as a DependentValueState, seeded with the given wallet and fed by
 * the repo dependencies, and runs the wallet calls through PaytmWalletApi. Calls that change the
 * wallet pass their service call and a mapper to callAndUpdate, and the mapper turns each answer
 * into a new PaytmWallet. sendOtp returns its answer untouched. addMoneyToPorterWallet relies on a
 * follow-up balance refresh instead.
 */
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
    initVal = paytmWallet,
    scope = coroutineContext
) {

  override suspend fun addMoney(amount: Money): PaytmAddMoneyParams {
    return this.callAndUpdate(
        call = { paytmService.addMoney(amount) },
        mapper = ::refreshWalletWithTransaction
    )
  }

  /**
   * The login status comes from the add-money answer, the balance from the last known wallet.
   */
  private fun refreshWalletWithTransaction(params: PaytmAddMoneyParams): PaytmWallet =
      PaytmWallet(params.loginStatus, lastValue.balance)

  override suspend fun refreshBalance() {
    // The balance answer is mapped straight to a wallet, and the result is not returned to the
    // caller.
    this.callAndUpdate(
        call = { paytmService.checkBalance() },
        mapper = { paytmWallet -> paytmWallet.toPaytmWallet() }
    )
  }

  override suspend fun addMoneyToPorterWallet(amount: Money) {
    paytmService.addMoneyToPorterWallet(amount)
    // The balance is read again only after the transfer call returns; if that call throws, no
    // refresh takes place.
    this.refreshBalance()
  }

  override suspend fun sendOtp(): PaytmResponse {
    return paytmService.sendOtp()
  }

  override suspend fun validateOtp(otp: String): PaytmValidateOtpResponse {
    // Unlike sendOtp, a validated OTP yields a wallet, taken from the response's
    // paytmWalletResponse.
    return this.callAndUpdate(
        call = { paytmService.validateOtp(otp) },
        mapper = { response -> response.paytmWalletResponse.toPaytmWallet() }
    )
  }

  /**
   * The answer of the logout call is ignored, and the wallet becomes a disconnected one without
   * balance.
   */
  override suspend fun logout(): PaytmResponse {
    return this.callAndUpdate(
        call = { paytmService.logout() },
        mapper = { _ -> PaytmWallet(isConnected = false, balance = null) }
    )
  }
}

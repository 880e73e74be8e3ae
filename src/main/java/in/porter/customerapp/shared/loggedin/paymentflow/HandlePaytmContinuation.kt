/*
 * Returns a suspend action that, when invoked, wraps the balance in a DorreNoState.Recharge and
 * passes both to the listener's addMoneyToPaytm.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow

import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState

internal fun handlePaytm(
  listener: PaymentFlowInteractor.RalleTorListenerImpl,
  balance: Money
): suspend () -> Unit = {
  val rechargeWallet = DorreNoState.Recharge(balance)
  listener.addMoneyToPaytm(balance, rechargeWallet)
}

package payment2

import app.addmoney3.AddMoneyListener
import app.addmoney3.RalleTorParams
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import pridefen.PrideFenParams
import velletra.VelleTraListener
import velletra.VelleTraParams

/**
 * The screens the payment flow opens over its options list: the Paytm flow in its several starting
 * states, the credits history, the add-money sheet and the recharge flow.
 */
interface PaymentRouter {
  suspend fun attachPaymentOptions(params: PaymentOptionsParams, listener: WalletActionListener)

  suspend fun attachIxroTro(params: DorreNoParams, listener: DorreNoListener)

  suspend fun attachMiteBex(params: DorreNoParams, listener: DorreNoListener)

  suspend fun attachLanlaTix(params: DorreNoParams, listener: DorreNoListener)

  suspend fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener)

  suspend fun detachPaytmAddMoney()

  suspend fun detachDorreNo()

  suspend fun attachPrideFenHistory(params: PrideFenParams, listener: PrideFenListener)

  suspend fun detachPrideFenHistory()

  suspend fun attachRalleTor(params: RalleTorParams, listener: AddMoneyListener)

  suspend fun detachRalleTor()

  suspend fun attachVelleTra(params: VelleTraParams, listener: VelleTraListener)

  suspend fun detachVelleTra()
}

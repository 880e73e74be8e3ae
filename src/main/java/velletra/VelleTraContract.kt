package velletra

import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.payment4.PaymentListener
import app.payment4.PaymentMethodParams
import app.valreza.AddMoneyListener
import app.valreza.ValreZaParams

/**
 * The screens the payment-method flow attaches and detaches; VelleTraRouter implements it.
 */
interface VelleTraContract {
    suspend fun attachPaymentMethod(params: PaymentMethodParams, listener: PaymentListener)

    suspend fun detachPaymentMethod()

    suspend fun attachLanlaTix(params: DorreNoParams, listener: DorreNoListener)

    suspend fun detachDorreNo()

    suspend fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener)

    suspend fun detachPaytmAddMoney()

    suspend fun attachValreZa(params: ValreZaParams, listener: AddMoneyListener)

    suspend fun detachValreZa()
}

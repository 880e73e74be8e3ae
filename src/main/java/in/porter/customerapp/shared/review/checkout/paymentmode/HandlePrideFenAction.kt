/*
 * Detaches a child from the interactor's router, then starts a pre-trip wallet recharge through
 * the interactor's addMoneyToPorterCredit, passing the source from the interactor's params.
 */
package `in`.porter.customerapp.shared.review.checkout.paymentmode

import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.kmputils.payments.utils.PaymentUseCase

class HandlePrideFenAction(
    private val interactor: PaymentModeInteractor,
    private val listener: Money
) {
    suspend fun handlePrideFen() {
        // The detach comes before the recharge call, in that order.
        interactor.router.detachRalleTor()
        // A new AddMoneyToPorterCreditListenerImpl is created on each call.
        interactor.addMoneyToPorterCredit.invoke(
            listener,
            interactor.AddMoneyToPorterCreditListenerImpl(),
            Purpose.WalletRecharge,
            PaymentUseCase.PreTrip,
            interactor.params.source
        )
    }
}

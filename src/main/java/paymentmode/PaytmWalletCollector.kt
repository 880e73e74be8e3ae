/*
 * Writes each collected Paytm wallet into state, then refreshes the PrideFen dependencies from the
 * current usePrideFen flag.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import app.customer.PaytmWallet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

internal class PaytmWalletCollector(private val interactor: PaymentModeInteractor) : FlowCollector<PaytmWallet> {
    override suspend fun emit(value: PaytmWallet) {
        interactor.stateStream
            .update(interactor.reducer.updatePaytmWallet(value))
            .await()
        // Read after the awaited update, so the flag comes from state that already holds the new
        // wallet.
        val usePrideFen = interactor.stateSupplier().usePrideFen
        interactor.updatePrideFenDependencies(usePrideFen)
    }
}

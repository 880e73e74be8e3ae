package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import app.customer.PrideFen
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

internal class PrideFenCollector(private val interactor: PaymentModeInteractor) : FlowCollector<PrideFen> {
    override suspend fun emit(value: PrideFen) {
        // Awaited first so updatedUsePrideFen is read only after the new credits are in
        // state.
        interactor.stateStream
            .update(interactor.reducer.updatePrideFen(value))
            .await()

        val usePrideFen = interactor.updatedUsePrideFen
        interactor.updatePrideFenDependencies(usePrideFen)
    }
}

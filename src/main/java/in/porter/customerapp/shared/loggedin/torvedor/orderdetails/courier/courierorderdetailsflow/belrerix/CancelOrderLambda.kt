/*
 * Handles a cancel-order tap by starting two analytics calls in separate coroutines on the
 * interactor's scope, then asking the listener to begin cancellation.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import kotlinx.coroutines.launch

internal class CancelOrderLambda(private val interactor: BelreRixInteractor) {
    suspend operator fun invoke() {
        interactor.launch {
            CancelOrderRecordLambda(interactor).invoke()
        }
        interactor.launch {
            CancelOrderTrackLambda(interactor).invoke()
        }
        interactor.listener.onCancelOrderRequest()
    }
}

/*
 * Handles a view-order-details request by starting tap recording and analytics tracking as
 * coroutines in the interactor's scope.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import kotlinx.coroutines.launch

internal class ViewOrderDetailsCoroutine(private val interactor: BelreRixInteractor) {
    suspend fun invokeSuspend() {
        interactor.launch(block = ViewOrderDetailsTapRecorder(interactor))
        interactor.launch { ViewDetailsTrackingCoroutine(interactor).invokeSuspend() }
        // The listener is notified right away, without waiting for either launched job to finish.
        interactor.listener.onViewOrderDetailsRequest()
    }
}

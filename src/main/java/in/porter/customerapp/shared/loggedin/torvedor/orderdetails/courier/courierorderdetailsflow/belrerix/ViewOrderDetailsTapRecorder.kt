/*
 * Records a view-order-details tap in analytics when invoked; the CoroutineScope argument it
 * receives is not used.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import kotlinx.coroutines.CoroutineScope

class ViewOrderDetailsTapRecorder(private val interactor: BelreRixInteractor) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        interactor.analytics.recordViewOrderDetailsTap()
    }
}

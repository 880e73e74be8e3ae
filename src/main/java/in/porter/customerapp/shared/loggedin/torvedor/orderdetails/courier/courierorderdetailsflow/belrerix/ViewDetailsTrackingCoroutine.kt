/*
 * Sends a view-details analytics event built from the order summary in the interactor's current
 * state.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

internal class ViewDetailsTrackingCoroutine(private val interactor: BelreRixInteractor) {
    suspend fun invokeSuspend() {
        interactor.analytics.trackViewDetails(interactor.currState.caltaVanDetail.orderSummary)
    }
}

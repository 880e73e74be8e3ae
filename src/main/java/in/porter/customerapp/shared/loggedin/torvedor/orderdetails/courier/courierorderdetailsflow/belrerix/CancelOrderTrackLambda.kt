/*
 * Sends a cancel-clicked analytics event carrying the order summary read from the interactor's
 * current state.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

internal class CancelOrderTrackLambda(private val interactor: BelreRixInteractor) {
    suspend operator fun invoke() {
        interactor.analytics.trackCancelClicked(interactor.currState.caltaVanDetail.orderSummary)
    }
}

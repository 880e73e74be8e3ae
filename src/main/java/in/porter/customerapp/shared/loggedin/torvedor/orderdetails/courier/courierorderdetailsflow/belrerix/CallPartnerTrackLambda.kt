/*
 * Sends a call-partner click event to analytics, tagged with the order summary from the
 * interactor's current state.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

internal class CallPartnerTrackLambda(private val interactor: BelreRixInteractor) {
    suspend operator fun invoke() {
        interactor.analytics.trackCallPartnerClicked(interactor.currState.caltaVanDetail.orderSummary)
    }
}

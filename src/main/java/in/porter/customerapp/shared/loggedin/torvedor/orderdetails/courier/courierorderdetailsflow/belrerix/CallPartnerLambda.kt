/*
 * Looks up a partner's number for one lifecycle entry, starts call tracking in its own coroutine,
 * then dials that number.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import kotlinx.coroutines.launch

internal class CallPartnerLambda(private val interactor: BelreRixInteractor,
                                 private val handler: BelreRixInteractor.PartnerCallCollector,
                                 private val index: Int) {
    suspend operator fun invoke() {
        val partnerNumber: String =
            handler.getPartnerNumber(interactor.getTrackingDetails().orderLifecycle[index])
        // launch returns at once, so dialling below does not wait for the tracking event.
        interactor.launch {
            CallPartnerTrackLambda(interactor).invoke()
        }
        interactor.callPhone(partnerNumber)
    }
}

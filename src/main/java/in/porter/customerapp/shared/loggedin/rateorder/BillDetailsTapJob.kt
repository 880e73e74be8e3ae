/*
 * Records a bill details tap, attaches the bill details view through the handler, then logs a
 * click carrying the order and the parent screen.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

import kotlinx.coroutines.launch

class BillDetailsTapJob(
    private val interactor: RateOrderInteractor,
    private val handler: RateOrderInteractor.BillDetailsTapHandler
) {
    suspend operator fun invoke() {
        interactor.analytics.trackBillDetailsTap()
        handler.attachBillDetails()
        // Launched on the interactor's scope, so invoke returns without waiting for this click
        // event.
        interactor.launch {
            interactor.analytics.trackBillDetailsClicked(
                    order = interactor.endedTripsOrder,
                    parentScreen = interactor.params.parentScreen
            )
        }
    }
}

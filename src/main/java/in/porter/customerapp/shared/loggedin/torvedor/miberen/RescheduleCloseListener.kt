/*
 * When the booking screen closes, refreshes the listener's draft order and the order history in
 * parallel, and detaches the success screen.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.booking.BookingListener
import kotlinx.coroutines.launch

class RescheduleCloseListener(
    private val extension: MibeRenInteractorExt,
    private val listener: MibeRenInteractorExt.EvdeMexTripListenerImpl
) : BookingListener {

    override fun onClose() {
        extension.launch {
            launch {
                extension.params.tripsRepo.refreshDraftOrder(listener.order.crn)
            }
            launch {
                extension.params.orderHistoryRepo.refresh()
            }
            // Runs without waiting for either refresh.
            extension.router?.detachSuccessScreen()
        }
    }
}

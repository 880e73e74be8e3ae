/*
 * Handles a mail-invoice tap by firing crn-based send-invoice tracking and order click tracking in
 * separate coroutines on the interactor, then calling the handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import kotlinx.coroutines.launch

internal class MailInvoiceTapAction(
    private val interactor: TripDetailInteractor,
    private val handler: TripDetailInteractor.MailInvoiceTapHandler
) {
    suspend operator fun invoke() {
        val crn = interactor.currState.order?.crn
        interactor.launch {
            interactor.SendInvoiceTrackAction(crn).invoke(this)
        }
        val order = interactor.currState.order
        // Click tracking runs only when an order is loaded; without one, only the send-invoice
        // tracking runs, with a null crn.
        order?.let {
            interactor.launch {
                MailInvoiceClickTracker(
                    interactor = interactor,
                    order = order
                ).invoke()
            }
        }
        // Runs as soon as the launches return, without waiting for either tracking call.
        handler.handleMailInvoiceTap()
    }
}

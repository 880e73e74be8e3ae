/*
 * Reports a mail-invoice click for one closed order to the interactor's analytics.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder

internal class MailInvoiceClickTracker(
    private val interactor: TripDetailInteractor,
    private val order: TripOrder.ClosedTripOrder,
) {
    suspend operator fun invoke() {
        interactor.analytics.trackMailInvoiceClick(order)
    }
}

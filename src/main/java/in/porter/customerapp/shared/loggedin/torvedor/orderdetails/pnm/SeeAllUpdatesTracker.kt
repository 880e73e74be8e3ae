/*
 * Logs a view-details click through the interactor's analytics, tagged with the order CRN and the
 * raw status value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails

class SeeAllUpdatesTracker(
    private val interactor: PnmOrderDetailsInteractor,
    private val details: PnmOrderDetails
) {
    suspend fun invoke() {
        // When analytics is null, the safe call skips logging and nothing happens.
        interactor.analytics?.trackViewDetailsClicked(
            details.orderSummary.orderCrn,
            details.orderSummary.orderStatus.value
        )
    }
}

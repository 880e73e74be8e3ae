/*
 * Logs a T&C click through the interactor's analytics, tagged with the order CRN and the raw
 * status value, and skips logging when analytics is null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails

class TncClickTracking(
    private val interactor: PnmOrderDetailsInteractor,
    private val details: PnmOrderDetails
) {
    suspend fun invoke() {
        interactor.analytics?.trackTnCClicked(
            details.orderSummary.orderCrn,
            details.orderSummary.orderStatus.value
        )
    }
}

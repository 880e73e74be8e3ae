/*
 * Reports a cancel click with the CRN and status value from a live tracking state's order summary,
 * but only when analytics is set.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.torvedor.pnm.PnmTrackingState

internal suspend fun cancelOrderTrackCoroutine(
    interactor: PnmOrderDetailsInteractor,
    state: PnmTrackingState.Live,
) {
    interactor.analytics?.trackCancelClicked(
        state.pnmOrderDetails.orderSummary.orderCrn,
        state.pnmOrderDetails.orderSummary.orderStatus.value
    )
}

/*
 * Tracks the call-partner tap from the current order's summary, then calls the partner with the
 * order's tracking data.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun callPartnerOrderCoroutine(
    interactor: PnmOrderDetailsInteractor,
    handler: PnmOrderDetailsInteractor.CallPartnerHandler,
) {
    // With no current status, the function returns early, so neither the tracking nor the call
    // runs.
    val state = interactor.currPnmStatus() ?: return
    interactor.trackCallPartnerTap(state.pnmOrderDetails.orderSummary)
    interactor.callPartner(
        state.pnmOrderDetails.orderTracking,
    )
}

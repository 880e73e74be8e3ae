package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import eq0.PnmOrderDetailsState

/**
 * The caller must pass a loaded state; nothing is tracked when analytics is null.
 */
internal suspend fun cancelOrderTrackCoroutine(
    interactor: PnmOrderDetailsInteractor,
    state: PnmOrderDetailsState.LoadedOrderDetails,
) {
    interactor.analytics?.trackCancelClicked(
        orderCrn = state.pnmOrderDetails.orderSummary.orderCrn,
        orderStatus = state.pnmOrderDetails.orderSummary.orderStatus.value
    )
}

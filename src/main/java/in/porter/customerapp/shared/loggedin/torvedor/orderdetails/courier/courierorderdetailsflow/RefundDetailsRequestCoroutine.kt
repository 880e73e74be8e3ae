/*
 * Opens refund details from the current state only when that state is live and carries refund
 * details; any other state does nothing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

import app.refund.RefundDetailsParams
import ixromex.RalroRenState

internal suspend fun refundDetailsRequestCoroutine(interactor: RalroRenFlowInteractor) {
    when (val status = interactor.currState.caltaVanDetailStatus) {
        is RalroRenState.LiveRalroRenState -> {
            // With no refund details nothing is attached; otherwise the sheet gets a new
            // DismissOrCollapseListenerImpl to handle its dismiss or collapse.
            if (status.caltaVanDetail.refundDetails != null) {
                interactor.router.attachRefundDetails(
                    RefundDetailsParams(
                        refundDetails = status.caltaVanDetail.refundDetails
                    ),
                    interactor.DismissOrCollapseListenerImpl()
                )
            }
        }

        else -> Unit
    }
}

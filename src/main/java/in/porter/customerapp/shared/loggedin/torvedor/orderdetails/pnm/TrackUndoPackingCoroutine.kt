package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import analytics.Tracker

internal class TrackUndoPackingCoroutine(
    private val tracker: Tracker,
    private val details: PnmOrderDetails
) {
    suspend operator fun invoke() {
        // This event is separate from the "yes" click, and both carry the CRN and raw status.
        tracker.trackUndoPackingClicked(
            orderCrn = details.orderSummary.orderCrn,
            orderState = details.orderSummary.orderStatus.value
        )
    }
}

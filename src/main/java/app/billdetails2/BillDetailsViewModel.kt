/*
 * Keeps the bill-details screen state, starting idle with benefits hidden, and changes it only
 * through the inherited updateState, one field per call.
 */
package app.billdetails2

import billdetails.BillDetailsState as BillDetailsStatus
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class BillDetailsViewModel(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<BillDetailsState>(stateDispatcher) {

    override val initState: BillDetailsState = BillDetailsState(BillDetailsStatus.Idle, false)

    suspend fun updateBillDetailsStatus(billDetailsStatus: BillDetailsStatus) =
        updateState { it.copy(billDetailsStatus = billDetailsStatus) }

    /**
     * Flips the flag from its current value, so two calls restore the original.
     */
    suspend fun togglePorterGoldBenefits() =
        updateState { it.copy(isPorterGoldBenefitsShown = !it.isPorterGoldBenefitsShown) }
}

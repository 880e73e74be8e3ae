/*
 * Holds a BillInfoState seeded from the params' initial bill info, with the flag starting false.
 * The two suspend methods each change the state through updateState and return the BillInfoState
 * that call gives back. Bill refreshes and flag changes touch separate fields.
 */
package billinfo

import app.flow.StateViewModel
import app.rewards.BillInfo
import app.rewards.BillInfoParams
import kotlinx.coroutines.CoroutineDispatcher

class BillInfoViewModel(
    params: BillInfoParams,
    stateDispatcher: CoroutineDispatcher
) :
    StateViewModel<BillInfoState>(stateDispatcher) {

    /**
     * The flag is not in BillInfoParams, so it always starts false until updateIsMiraRexApplicable
     * is called.
     */
    override val initState = BillInfoState(
        params.initialBillInfo.billDetails,
        params.initialBillInfo.notSubscribedInfo,
        isMiraRexApplicable = false
    )

    /**
     * Replaces both bill fields from the given BillInfo and keeps the current flag; a null
     * notSubscribedInfo clears any earlier value.
     */
    suspend fun updateBillInfo(campaignInfo: BillInfo): BillInfoState {
        return updateState { it.copy(billDetails = campaignInfo.billDetails, notSubscribedInfo = campaignInfo.notSubscribedInfo) }
    }

    suspend fun updateIsMiraRexApplicable(boolean: Boolean): BillInfoState {
        return updateState { it.copy(isMiraRexApplicable = boolean) }
    }
}

/*
 * Starts from the goods quantity in TellaRenParams with no error. The quantity and the error are
 * then replaced independently through updateState, and each call changes one field while copying
 * the other.
 */
package tellaren

import app.flow.StateViewModel
import app.velnovo.TellaRenParams
import kotlinx.coroutines.CoroutineDispatcher
import optionaltext.OptionalText

class TellaRenViewModel(
    params: TellaRenParams,
    coroutineDispatcher: CoroutineDispatcher
) : StateViewModel<TellaRenState>(coroutineDispatcher) {

    override val initState: TellaRenState = TellaRenState(
        params.goodsInfo.goodsQuantity, null)

    /**
     * Passing null clears the error and leaves the quantity untouched.
     */
    suspend fun updateError(error: String?): TellaRenState {
        return updateState {
            it.copy(error = error)
        }
    }

    suspend fun updateGoodsQuantity(quantity: OptionalText): TellaRenState {
        return updateState {
            it.copy(quantity = quantity)
        }
    }
}

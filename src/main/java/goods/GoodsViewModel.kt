/*
 * Keeps the goods selection state, which starts with nothing selected; updateSelected replaces the
 * selection through the base class's updateState and returns what that yields.
 */
package goods

import app.flow.StateViewModel
import app.velnovo.GoodsInfo
import kotlinx.coroutines.CoroutineDispatcher

class GoodsViewModel(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<GoodsState>(stateDispatcher) {

    override val initState: GoodsState = GoodsState(null)

    suspend fun updateSelected(goodsInfo: GoodsInfo): GoodsState =
        updateState { state -> state.copy(selectedGoodsInfo = goodsInfo) }
}

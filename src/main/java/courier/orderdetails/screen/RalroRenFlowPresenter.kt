package courier.orderdetails.screen

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The courier order flow's screen, as RalroRenFlowView renders it: the back and retry taps.
 */
interface RalroRenFlowPresenter : Renderer2<OrderDetailState> {
    fun didTapBack(): Flow<Unit>

    fun didTapRetry(): Flow<Unit>
}

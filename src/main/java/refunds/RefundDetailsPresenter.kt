package refunds

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The refund details sheet: it renders a RefundDetailsVm and reports close taps and the sheet
 * collapsing.
 */
interface RefundDetailsPresenter : Renderer2<RefundDetailsVm> {
    fun didTapClose(): Flow<Unit>
    fun didCollapse(): Flow<Unit>
}

package modifyorder

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The order-modified acknowledgement sheet: it renders a ModifyOrderVM and reports close taps and
 * the sheet collapsing.
 */
interface ModifyOrderPresenter : Renderer2<ModifyOrderVM> {
    fun didTapClose(): Flow<Unit>
    fun didCollapse(): Flow<Unit>
}

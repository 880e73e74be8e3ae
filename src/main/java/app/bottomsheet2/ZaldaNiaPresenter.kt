package app.bottomsheet2

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The edit-blocking bottom sheet: it renders a ZaldaNiaVM and reports primary-button taps.
 */
interface ZaldaNiaPresenter : Renderer2<ZaldaNiaVM> {
    fun didTapPrimaryActionButton(): Flow<Unit>
}

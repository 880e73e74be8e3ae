package cytetro

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The offer card: it renders a TaltaTecVM and reports taps on the card.
 */
interface TaltaTecPresenter : Renderer2<TaltaTecVM> {
    fun didTapTaltaTec(): Flow<Unit>
}

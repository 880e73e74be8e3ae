package ralrarel

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The service-unavailable sheet as its interactor sees it: it renders the sheet and reports taps on
 * its two buttons and on the cross-sell card.
 */
interface RalraRelView : Renderer2<RalvoFenVM> {
    fun didTapRalraRel(): Flow<Unit>

    fun didTapPrimaryBtn(): Flow<Unit>

    fun didTapSecondaryBtn(): Flow<Unit>
}

package invite

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The invite section as its interactor sees it: it renders the texts and image and reports taps on
 * the invite button.
 */
interface InviteViewContract : Renderer2<InviteViewModel> {
    fun didTapInvite(): Flow<Unit>
}

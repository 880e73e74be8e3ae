package refer

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The refer section as its interactor sees it: it renders the referral texts and reports taps on the
 * section, the copy button and the two share options.
 */
interface ReferViewContract : Renderer2<ReferViewModel> {
    fun didTapReferContainer(): Flow<Unit>

    fun didTapCopy(): Flow<Unit>

    fun didTapShareViaWhatsApp(): Flow<Unit>

    fun didTapShare(): Flow<Unit>
}

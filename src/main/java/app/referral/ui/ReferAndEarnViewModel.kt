package app.referral.ui

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The refer-and-earn screen as its interactor sees it: it renders the screen state and reports the
 * taps on its back, learn-more, copy and share controls.
 */
interface ReferAndEarnViewModel : Renderer2<ReferralScreenState> {
    fun didTapLearnMore(): Flow<Unit>

    fun didTapCopy(): Flow<Unit>

    fun didTapBack(): Flow<Unit>

    fun didTapShare(): Flow<Unit>

    fun didTapShareOnWhatsApp(): Flow<Unit>
}

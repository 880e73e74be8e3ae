package app.referral.ui

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The refer-and-earn screen as its interactor sees it: it renders the referral state and reports
 * the screen's taps.
 */
interface ReferAndEarnViewModel : Renderer2<ReferralScreenState> {
    fun didTapBack(): Flow<Unit>

    fun didTapCopy(): Flow<Unit>

    fun didTapLearnMore(): Flow<Unit>

    fun didTapShare(): Flow<Unit>

    fun didTapShareOnWhatsApp(): Flow<Unit>
}

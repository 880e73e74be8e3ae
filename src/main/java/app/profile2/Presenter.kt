package app.profile2

import app.action2.ActionWithAttributes
import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The profile screen: it renders a ProfileVM and reports the taps on each of its entries.
 */
interface Presenter : Renderer2<ProfileVM> {
    fun didTapAccountSettings(): Flow<Unit>
    fun didTapChooseLanguage(): Flow<Unit>
    fun didTapContactSupport(): ActionWithAttributes<Unit>
    fun didTapInviteCta(): ActionWithAttributes<Unit>
    fun didTapLegal(): Flow<Unit>
    fun didTapLogout(): ActionWithAttributes<Unit>
    fun didTapNotifications(): Flow<Unit>
    fun didTapPfeDashboard(): Flow<Unit>
    fun didTapPFELeadEntryPoint(): Flow<Unit>
    fun didTapPorterRewards(): Flow<Unit>
    fun didTapRefer(): ActionWithAttributes<Unit>
    fun didTapSavedAddresses(): ActionWithAttributes<Unit>
    fun didTapShareAndEarn(): Flow<Unit>
}

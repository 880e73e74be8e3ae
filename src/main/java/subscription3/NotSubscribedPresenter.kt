package subscription3

import app.flow.Renderer2
import app.scroll.ScrollState
import kotlinx.coroutines.flow.Flow

/**
 * The not-subscribed screen: it renders a NotSubscribedVM, reports taps and scrolling, and asks
 * the user to confirm a plan.
 */
interface NotSubscribedPresenter : Renderer2<NotSubscribedVM> {
    fun didChangeCampaign(): Flow<NotSubscribedVM.ActiveCampaignVM>

    fun didTapBuy(): Flow<Unit>

    fun didTapJoin(): Flow<String>

    fun didTapScrollToBottom(): Flow<Unit>

    suspend fun isContentScrollable(): Boolean

    suspend fun scrollStateStream(): Flow<ScrollState>

    fun scrollToBottom()

    suspend fun showConfirmation(vm: ConfirmSubscriptionVM): Boolean
}

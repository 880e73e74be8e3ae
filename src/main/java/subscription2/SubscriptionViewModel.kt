/*
 * Holds a NotSubscribedState starting from the given campaign info, with the scroll flag and
 * selected campaign unset. Each update method changes one field through updateState, copying the
 * others, and returns the new state.
 */
package subscription2

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import subscription.model.CampaignInfo
import subscription3.NotSubscribedVM

class SubscriptionViewModel(
    subscription: CampaignInfo,
    stateDispatchers: CoroutineDispatcher
) : StateViewModel<NotSubscribedState>(stateDispatchers) {
    /**
     * Null means the scroll flag is not yet known and no campaign is selected.
     */
    override val initState: NotSubscribedState = NotSubscribedState(
        subscription = subscription,
        canShowScrollToBottom = null,
        selectedCampaign = null
    )

    suspend fun updateSubscription(
        subscription: CampaignInfo
    ): NotSubscribedState = updateState {
        // copy replaces only this field and keeps the scroll flag and selected campaign as they
        // were.
        it.copy(subscription = subscription)
    }

    suspend fun updateCanScrollToBottom(
        canShowScrollToBottom: Boolean
    ): NotSubscribedState = updateState {
        it.copy(canShowScrollToBottom = canShowScrollToBottom)
    }

    /**
     * Takes a non-null campaign, so these methods can set a selection but cannot clear it.
     */
    suspend fun updateSelectedCampaign(
        selectedCampaign: NotSubscribedVM.ActiveCampaignVM
    ): NotSubscribedState = updateState {
        it.copy(selectedCampaign = selectedCampaign)
    }

}

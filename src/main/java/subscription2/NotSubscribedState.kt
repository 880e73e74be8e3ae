/*
 * Immutable state for the not-subscribed screen: the campaign info plus two optional UI fields
 * that stay null until set.
 */
package subscription2

import subscription.model.CampaignInfo
import subscription3.NotSubscribedVM

data class NotSubscribedState(
    val subscription: CampaignInfo,
    val canShowScrollToBottom: Boolean?,
    val selectedCampaign: NotSubscribedVM.ActiveCampaignVM?
)

package subscription

import app.model.dependent.ScreenView
import subscription.model.CampaignInfo

/**
 * The campaign info that the not-subscribed screen shows.
 */
interface SubscriptionContract : ScreenView<CampaignInfo>

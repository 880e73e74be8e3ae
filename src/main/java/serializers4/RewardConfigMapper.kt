package serializers4

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig
import app.fare3.TripOrder

/**
 * Copies coins and deeplink unchanged into the nested domain reward config.
 */
fun PorterRewardConfig.toDM(): TripOrder.Details.Reward.PorterRewardConfig2 {
    return TripOrder.Details.Reward.PorterRewardConfig2(
        coins = coins,
        deeplink = deeplink,
    )
}

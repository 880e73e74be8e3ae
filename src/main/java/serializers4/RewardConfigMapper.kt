/*
 * Turns a PorterRewardConfig into TripOrder's nested in-progress PorterRewardConfig, copying coins
 * and deeplink as they are.
 */
package serializers4

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig
import app.fare3.TripOrder

fun PorterRewardConfig.toDM(): TripOrder.ActiveTripOrder.InProgressTripOrder.PorterRewardConfig {
    return TripOrder.ActiveTripOrder.InProgressTripOrder.PorterRewardConfig(
        coins = coins,
        deeplink = deeplink,
    )
}

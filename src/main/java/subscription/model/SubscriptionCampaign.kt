/*
 * Describes one subscription offer: validity in days, joining fee, order allowance, discount rule,
 * excluded vehicle types, optional name and a default flag.
 */
package subscription.model

import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.subscription.data.NotApplicableVehicleType

data class SubscriptionCampaign(
    val uuid: String,
    val validForDays: Int,
    val joiningFee: Money,
    val orderCountInfo: OrderCountInfo,
    val computeStrategy: ComputeStrategy,
    val notApplicableVehicleTypes: List<NotApplicableVehicleType>,
    val campaignName: String?,
    val isDefault: Boolean
)

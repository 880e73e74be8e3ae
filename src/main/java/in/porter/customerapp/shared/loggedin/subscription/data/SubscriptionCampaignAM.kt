/*
 * Models one subscription campaign for kotlinx.serialization, with SerialName mapping each
 * snake_case serialized key onto a camelCase property and nesting the order-count,
 * compute-strategy and vehicle-type types.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only campaignName accepts null, and no property has a default, so every key must be present when
 * decoding.
 */
@Serializable
data class SubscriptionCampaignAM(
    val uuid: String,
    @SerialName("valid_for_days")
    val validForDays: Int,
    @SerialName("joining_fee")
    val joiningFee: Double,
    @SerialName("applicable_order_count")
    val orderCountInfo: OrderCountInfoAM,
    @SerialName("compute_strategy")
    val computeStrategy: ComputeStrategyAM,
    @SerialName("not_applicable_vehicles")
    val notApplicableVehicleTypes: List<NotApplicableVehicleType>,
    @SerialName("campaign_name")
    val campaignName: String?,
    @SerialName("is_default")
    val isDefault: Boolean,
)

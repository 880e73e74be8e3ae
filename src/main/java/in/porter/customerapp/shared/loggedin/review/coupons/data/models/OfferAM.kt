package `in`.porter.customerapp.shared.loggedin.review.coupons.data.models

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A promotion listed next to the coupons; like CouponAM but without a coupon code.
 */
@Serializable
internal data class OfferAM(
  val title: String,
  @SerialName("short_description")
  val shortDescription: String? = null,
  @SerialName("long_description")
  val longDescription: String? = null,
  val validity: String,
  @SerialName("action_details")
  val actionDetails: ActionDetails? = null,
  @SerialName("vehicle_ids")
  val vehicleIds: List<Int>,
)

/*
 * Holds one coupon decoded by kotlinx.serialization, mapping snake_case JSON keys onto these
 * camelCase properties.
 */
package `in`.porter.customerapp.shared.loggedin.review.coupons.data.models

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload missing title, validity or vehicle_ids fails to decode; the other fields fall back to
 * null when absent.
 */
@Serializable
internal data class CouponAM(
  @SerialName("coupon_code")
  val couponCode: String? = null,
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

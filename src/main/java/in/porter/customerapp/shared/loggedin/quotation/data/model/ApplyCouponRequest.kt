/*
 * Packs a coupon code, a vehicle id and a nested quotations request into one serializable JSON
 * object, where selectedVehicleId is written under the key "vehicle_id".
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyCouponRequest(
    @SerialName("coupon_code")
    val couponCode: String,
    @SerialName("vehicle_id")
    val selectedVehicleId: Int,
    @SerialName("quotations_request")
    val quotationsRequest: QuotationsRequest
)

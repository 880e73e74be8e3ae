/*
 * Request body for sending an OTP.
 */
package `in`.porter.customerapp.shared.loggedout.registration.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpRequest(
    val mobile: String,
    @SerialName("email") val emailId: String,
    @SerialName("referral_code") val referralCode: String?,
    @SerialName("geo_region_id") val geoRegionId: Int?,
)

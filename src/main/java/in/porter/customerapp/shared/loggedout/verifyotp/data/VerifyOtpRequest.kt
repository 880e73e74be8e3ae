/*
 * Holds the JSON body sent to check a one-time code, pairing the mobile number and otp with
 * optional signup details, consent flags and device data. @SerialName maps most properties to
 * snake_case keys, while mobile and otp keep their own names.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp.data

import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only four fields are non-null; emailId serializes as email and deviceId as device_id_v2.
 */
@Serializable
data class VerifyOtpRequest(
    val mobile: String,
    val otp: String,
    @SerialName("first_name") val firstName: String?,
    @SerialName("last_name") val lastName: String?,
    @SerialName("email") val emailId: String?,
    @SerialName("referral_code") val referralCode: String?,
    @SerialName("whatsapp_consent") val whatsAppConsent: Boolean?,
    @SerialName("geo_region_id") val geoRegionId: Int?,
    @SerialName("customer_frequency") val customerFrequency: Int?,
    @SerialName("device_id_v2") val deviceId: String?,
    @SerialName("display_density") val displayDensity: String,
    @SerialName("created_by") val createdBy: String,
    @SerialName("is_google_sso_signup") val isGoogleSSOSignUp: Boolean?,
    @SerialName("ip_address") val ipAddress: String?,
    @SerialName("agreed_docs") val agreedDocs: List<AgreedDocsRequest>?,
)

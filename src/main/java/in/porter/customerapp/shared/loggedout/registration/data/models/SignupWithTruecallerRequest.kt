/*
 * Describes the request body for signing up with a Truecaller auth token, the mobile number and
 * optional profile, consent, region, device and agreed-document details, serialized with
 * kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedout.registration.data.models

import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys come from the SerialName annotations, not the property names. For example, deviceId is
 * sent as "device_id_v2" and emailId as "email", so renaming a property leaves the JSON unchanged,
 * while editing a SerialName changes the key the server receives.
 */
@Serializable
data class SignupWithTruecallerRequest(
  @SerialName("truecaller_auth")
  val truecallerAuthToken: String,
  @SerialName("mobile")
  val mobile: String,
  @SerialName("first_name")
  val firstName: String?,
  @SerialName("last_name")
  val lastName: String?,
  @SerialName("email")
  val emailId: String?,
  @SerialName("referral_code")
  val referralCode: String?,
  @SerialName("whatsapp_consent")
  val whatsAppConsent: Boolean?,
  @SerialName("geo_region_id")
  val geoRegionId: Int?,
  @SerialName("customer_frequency")
  val customerFrequency: Int?,
  @SerialName("device_id_v2")
  val deviceId: String?,
  @SerialName("display_density")
  val displayDensity: String,
  @SerialName("created_by")
  val createdBy: String,
  @SerialName("ip_address")
  val ipAddress: String?,
  @SerialName("agreed_docs")
  val agreedDocs: List<AgreedDocsRequest>?
)

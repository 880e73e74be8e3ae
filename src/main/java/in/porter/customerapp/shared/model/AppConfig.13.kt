package `in`.porter.customerapp.shared.model

import `in`.porter.customerapp.shared.model.customserializers.SonicBrandingConfigSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The description property is read from the JSON key "reason", and enabled, having no SerialName,
 * uses its property name as key. None of the properties has a default, so every non-null one must
 * be present for decoding to succeed.
 */
@Serializable
data class AppConfig(
  @SerialName("customer_care_number")
  val customerCareNumber: String,
  @SerialName("reason")
  val description: String,
  val enabled: Boolean?,
  @SerialName("threshold_distance_to_fetch_nearby_drivers_in_km")
  val thresholdDistanceToFetchNearbyDrivers: Int,
  @SerialName("referral")
  val referral: Referral?,
  @SerialName("requirement_types")
  val requirementTypeOptions: List<RequirementTypeOption>,
  @SerialName("frequency_info")
  val frequencyInfo: FrequencyInfo?,
  @SerialName("support_url")
  val supportUrl: String?,
  @SerialName("refer_and_earn_card_config")
  val referAndEarnCardConfig: ReferAndEarnCardConfig?,
  @SerialName("is_breakup_details_v2_enabled")
  val isEldaRenV2Enabled: Boolean,
) {

  @Serializable
  data class ResendOtpTimerConfig(
    @SerialName("initial")
    val initalTimer: Int,
    @SerialName("first_attempt")
    val firstAttemptTimer: Int,
    @SerialName("second_attempt")
    val secondAttemptTimer: Int,
  )

  @Serializable
  data class RetailReferralConfig(
    @SerialName("title")
    val title: String,
    @SerialName("url")
    val url: String,
  )

  // Encoded and decoded by a custom serializer rather than the generated one
  @Serializable(with = SonicBrandingConfigSerializer::class)
  enum class SonicBrandConfig {
    MINI_MOGO_MALE,

    MINI_MOGO_FEMALE,

    UNKNOWN,
  }

  /**
   * card is non-null with no default, so a payload without it fails to decode.
   */
  @Serializable
  data class SpecialHandlingFeatureConfig(
    @SerialName("section_title")
    val sectionTitle: String,

    @SerialName("bottom_sheet_subtitle")
    val bottomSheetSubtitle: String,

    @SerialName("terms_and_conditions")
    val termsAndConditions: List<String>,

    @SerialName("card")
    val card: Card,
  )
}

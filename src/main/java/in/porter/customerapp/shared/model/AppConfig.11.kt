package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName ties each property to its JSON key, so a property can be renamed freely but changing
 * a key string breaks decoding. Under default Json settings no field has a default, so every key
 * is required; nullable ones accept null, not absence.
 */
@Serializable
data class AppConfig(
    @SerialName("customer_care_no")
    val customerCareNumber: String,
    val description: String,
    val enabled: Boolean?,
    @SerialName("threshold_distance_to_fetch_nearby_drivers")
    val thresholdDistanceToFetchNearbyDrivers: Int,
    @SerialName("sign_up_question_error")
    val signUpQuestionError: String,
    @SerialName("enum_opts")
    val requirementTypeOptions: List<RequirementTypeOption>,
    @SerialName("freq_info")
    val frequencyInfo: FrequencyInfo?,
    @SerialName("support_url")
    val supportUrl: String?,
    @SerialName("refer_n_earn_card_config")
    val referAndEarnCardConfig: ReferAndEarnCardConfig?,
    @SerialName("is_breakdetalis_v2_enabled")
    val isEldaRenV2Enabled: Boolean,
) {
    @Serializable
    data class ProfilePfeLeadEntryPointConfig(
        @SerialName("show_new_tag")
        val showNewTag: Boolean,
        @SerialName("deep_link")
        val deepLink: String,
    )

    @Serializable
    data class PromoType(
        @SerialName("type")
        val type: PromoDisplayType,
    ) {
        /**
         * Decoding accepts only the two SerialName strings; any other type value fails.
         */
        @Serializable
        enum class PromoDisplayType {
            @SerialName("card")
            CARD,

            @SerialName("bottomsheet")
            BOTTOM_SHEET
        }
    }

    @Serializable
    data class PromotionsBannerHomeConfig(
        @SerialName("max_impression_count")
        val maxImpressionCount: Int,
        @SerialName("animation_url")
        val url: String,
        val deeplink: String,
        @SerialName("campaign_name")
        val campaignName: String
    )

}

package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isEldaRenV2Enabled has a default, so it alone may be absent from the JSON and then
 * reads false. Under default Json settings, the nullable fields still need their keys present,
 * even if the value is null.
 */
@Serializable
data class AppConfig(
    @SerialName("customer_care_number")
    val customerCareNumber: String,
    @SerialName("description")
    val description: String,
    @SerialName("signup_question_error")
    val signUpQuestionError: String,
    @SerialName("requirement_types")
    val requirementTypeOptions: List<RequirementTypeOption>,
    @SerialName("frequency_info")
    val frequencyInfo: FrequencyInfo?,
    @SerialName("support_url")
    val supportUrl: String?,
    @SerialName("refer_and_earn_card_config")
    val referAndEarnCardConfig: ReferAndEarnCardConfig?,
    @SerialName("is_breakup_details_v2_enabled")
    val isEldaRenV2Enabled: Boolean = false

) {
    @Serializable
    data class Referral(
        @SerialName("active")
        val isActive: Boolean,
        @SerialName("message")
        val message: String,
    )

    @Serializable
    data class RequirementTypeOption(
        @SerialName("id")
        val id: Int,
        @SerialName("name")
        val name: String,
    )

    @Serializable
    data class ReferAndEarnCardConfig(
        @SerialName("title") val title: String,
        @SerialName("sub_title") val subTitle: String,
    )

    @Serializable
    data class RentalCardConfig(
        @SerialName("title") val title: String,
        @SerialName("sub_title") val subTitle: String,
    )

    /**
     * Each constant is read and written as its SerialName, such as "whatsapp", not as its Kotlin
     * name.
     */
    @Serializable
    enum class ReferralSharingMedia{
        @SerialName("whatsapp")
        WHATSAPP,
        @SerialName("default")
        DEFAULT;
    }
}

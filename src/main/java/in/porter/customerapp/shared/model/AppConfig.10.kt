package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isEldaRenV2Enabled has a default; when its key is absent it decodes as false.
 */
@Serializable
data class AppConfig(
    val customerCareNumber: String,
    val description: String,
    val isEnabled: Boolean?,
    val signUpQuestionError: String,
    val requirementTypeOptions: List<RequirementTypeOption>,
    val supportUrl: String?,
    val isEldaRenV2Enabled: Boolean = false,
) {

    @Serializable
    data class NotificationFrequency(
        @SerialName(value = "home_screen_notification_frequency")
        val homeScreenNotificationFrequency: Int,
    )

    @Serializable
    data class MelroLixConfig(
        @SerialName(value = "show_pod_ack_max_count")
        val showIxviLixMaxCount: Int,
        @SerialName(value = "is_pod_ack_enabled")
        val isIxviLixEnabled: Boolean,
    )

    @Serializable
    enum class PorterGoldExperiment
    {
        // Without @SerialName these constants travel under their exact Kotlin names, so renaming
        // one breaks decoding.
        EXPERIMENT1,
        EXPERIMENT2,
        EXPERIMENT3,
        DEFAULT,
    }

    @Serializable
    enum class PorterGoldType
    {
        // Decoding accepts only the wire names "PURPLE" and "BLACK", not the Kotlin constant
        // names.
        @SerialName(value = "PURPLE")
        Purple,
        @SerialName(value = "BLACK")
        Black,
    }

    @Serializable
    data class PorterWalletConfig(
        @SerialName("enable")
        val enablePorterWallet: Boolean,
        @SerialName("pre_set_amounts")
        val preSetAmounts: List<Int>,
    )

}

package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so their keys must still appear in the JSON, even as null.
 */
@Serializable
data class AppConfig(
    val customerCareNumber: String,
    val description: String,
    val enabled: Boolean?,
    val signUpQuestionError: String,
    val requirementTypeOptions: List<RequirementTypeOption>,
    val frequencyInfo: FrequencyInfo?,
    val supportUrl: String?,
    val referAndEarnCardConfig: ReferAndEarnCardConfig?,
    val isEldaRenV2Enabled: Boolean,
) {

    /**
     * Constants are encoded by name, so renaming one changes the accepted value.
     */
    @Serializable
    enum class FrequencyExperiment {
        EXPERIMENT_1,
        EXPERIMENT_2,
        DEFAULT
    }

    @Serializable
    enum class AnimationType {
        RANDOM,
        TWO_WHEELER,
        DEFAULT
    }


    /**
     * Only imageUrl is renamed, to image_url; the other keys match the property names.
     */
    @Serializable
    data class Card(
        val title: String,
        @SerialName("image_url")
        val imageUrl: String,
        val subtitle: String
    )

    @Serializable
    data class ErrorMessage(
        val title: String,
        val message: String?
    )

}

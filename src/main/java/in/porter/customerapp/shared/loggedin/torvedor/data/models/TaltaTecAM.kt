/*
 * Models four kinds of campaign payload as a sealed hierarchy that kotlinx.serialization decodes
 * polymorphically. The discriminator value in the input picks the subclass by its serial name, and
 * the remaining keys fill that subclass's fields. Each variant carries a campaign id and optional
 * action details, which default to null when the key is absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TaltaTecAM {

    /**
     * Requires the image object to decode as TaltaTecImage.FullImage, whereas TextWithImageAM
     * requires an InsetImage.
     */
    @Serializable
    @SerialName("image_only")
    data class ImageOnlyAM(
        @SerialName("campaign_id")
        val id: Int,
        @SerialName("action_details")
        val actionDetails: ActionDetails? = null,
        @SerialName("image")
        val taltaTecImage: TaltaTecImage.FullImage,
    ) : TaltaTecAM()

    /**
     * backgroundGradient is taken as given: the model checks neither its length nor the format of
     * its strings.
     */
    @Serializable
    @SerialName("text_only")
    data class TextOnlyAM(
        @SerialName("campaign_id")
        val id: Int,
        @SerialName("action_details")
        val actionDetails: ActionDetails? = null,
        @SerialName("text")
        val text: String,
        @SerialName("text_color")
        val textColor: String,
        @SerialName("background_gradient")
        val backgroundGradient: List<String>,
    ) : TaltaTecAM()

    @Serializable
    @SerialName("predefined")
    data class PredefinedAM(
        @SerialName("campaign_id")
        val id: Int,
        @SerialName("action_details")
        val actionDetails: ActionDetails? = null,
        @SerialName("definition") //This from predefined string enum. Only GOLD is allowed now.
        val definition: Definition,
        @SerialName("text")
        val text: String,
    ) : TaltaTecAM() {
        @Serializable
        enum class Definition {
            /**
             * Only the input string "gold" decodes here, so any other definition value makes
             * decoding of the whole PredefinedAM fail.
             */
            @SerialName("gold")
            Gold
        }
    }

    @Serializable
    @SerialName("text_with_image")
    data class TextWithImageAM(
        @SerialName("campaign_id")
        val id: Int,
        @SerialName("action_details")
        val actionDetails: ActionDetails? = null,
        @SerialName("text")
        val text: String,
        @SerialName("text_color")
        val textColor: String,
        @SerialName("image")
        val taltaTecImage: TaltaTecImage.InsetImage,
        @SerialName("background_gradient")
        val backgroundGradient: List<String>,
    ) : TaltaTecAM()
}

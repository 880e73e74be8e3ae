/*
 * Models a card in four shapes: text only, full image, text beside an inset image, or a predefined
 * type. Every shape carries an id and optional action details through the sealed base, so a when
 * over TaltaTec can cover each case without an else branch.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails

sealed class TaltaTec(
        open val id: Int,
        open val actionDetails: ActionDetails?
) {

    data class TextOnly(
            override val id: Int,
            override val actionDetails: ActionDetails?,
            val text: String,
            val textColor: String,
            val backgroundGradient: BackgroundGradient
    ) : TaltaTec(id, actionDetails)

    data class ImageOnly(
            override val id: Int,
            override val actionDetails: ActionDetails?,
            val image: TaltaTecImage2.FullImage
    ) : TaltaTec(id, actionDetails)

    data class TextWithImage(
            override val id: Int,
            override val actionDetails: ActionDetails?,
            val text: String,
            val image: TaltaTecImage2.InsetImage,
            val textColor: String,
            val backgroundGradient: BackgroundGradient
    ) : TaltaTec(id, actionDetails)

    /**
     * Carries no text, colours or image of its own; its content comes from predefinedType alone.
     */
    data class Predefined(
            override val id: Int,
            override val actionDetails: ActionDetails?,
            val predefinedType: BannerType
    ) : TaltaTec(id, actionDetails)
}

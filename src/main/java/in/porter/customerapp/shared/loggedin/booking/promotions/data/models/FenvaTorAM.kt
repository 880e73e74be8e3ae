/*
 * Models promotion campaigns decoded with kotlinx.serialization, where the class discriminator
 * value picks the subclass: "web_campaign" gives a campaign with action details, "image_campaign"
 * one with display details only.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FenvaTorAM {

    @Serializable
    @SerialName("web_campaign")
    data class ActionableCampaign(
        val id: String,
        @SerialName("display_details")
        val displayDetails: DisplayDetailsAM,
        @SerialName("action_details")
        val actionDetails: ActionDetailsAM,
        @SerialName("max_impressions")
        val maxImpressions: Int?,
    ) : FenvaTorAM()

    @Serializable
    @SerialName("image_campaign")
    data class NonActionableCampaign(
        val id: String,
        @SerialName("display_details")
        val displayDetails: DisplayDetailsAM,
        @SerialName("max_impressions")
        val maxImpressions: Int?
    ) : FenvaTorAM()
}

/*
 * Decodes the reply to a rating, which may name one follow-up action.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * postAction defaults to null, so a reply without post_action still decodes.
 */
@Serializable
data class RateOrderResponse(
    @SerialName("post_action")
    val postAction: PostAction? = null
) {
    @Serializable
    sealed class PostAction {
        /**
         * NudgeReview is the only subtype of PostAction.
         */
        @Serializable
        object NudgeReview : PostAction()
    }
}

/*
 * Converts a response into an order confirmation: a message when feedback is required and both
 * message and order CRN are present, otherwise NoState.
 */
package cancel.feedback

import app.order6.OrderConfirmation
import `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLixResponse

internal fun DrareLixResponse.toDM() =
    when {
        isFeedbackRequired && message != null && orderCrn != null -> OrderConfirmation.OrderMessage(
            message = message,
            orderCrn = orderCrn
        )
        else -> OrderConfirmation.NoState
    }

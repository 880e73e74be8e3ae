/*
 * Extends Renderer2 for SubscriptionCancelConfirmationVM and offers one flow each for the yes and
 * no taps.
 */
package app.checkout.prompt

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

interface CheckoutPromptHandler : Renderer2<SubscriptionCancelConfirmationVM> {
    suspend fun didTapNo(): Flow<Unit>

    suspend fun didTapYes(): Flow<Unit>
}

/*
 * Suspending job that feeds the payment state's validation-trigger flow into a
 * CardValidationCollector; collect suspends until that flow completes or the calling coroutine is
 * cancelled.
 */
package app.card.input

import app.common2.ResourceProvider
import payment.PaymentStateManager
import kotlinx.coroutines.CoroutineScope

internal class CardValidationJob(
    private val viewModel: PaymentStateManager,
    private val cardComponent: InputComponentViewModel,
    private val stringProvider: ResourceProvider
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isCardValidationTriggered.collect(CardValidationCollector(cardComponent, stringProvider))
    }
}

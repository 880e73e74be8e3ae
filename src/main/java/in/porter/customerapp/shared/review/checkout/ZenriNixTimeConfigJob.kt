/*
 * Defers running the checkout interactor's ZenriNix time section handler for one stored config
 * until invoked.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.DeliveryConfig
import kotlinx.coroutines.CoroutineScope

class ZenriNixTimeConfigJob(private val interactor: CheckoutInteractor, private val zenriNixTimeConfig: DeliveryConfig.ZenriNixTimeConfig) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Builds a new handler from the stored config on every invocation and runs it immediately.
        interactor.ZenriNixTimeSectionHandler(zenriNixTimeConfig).invoke()
    }
}

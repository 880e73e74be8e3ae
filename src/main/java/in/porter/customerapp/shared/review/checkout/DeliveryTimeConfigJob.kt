/*
 * Defers running the checkout interactor's delivery-time section handler for one stored config
 * until invoked.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.DeliveryConfig
import kotlinx.coroutines.CoroutineScope

class DeliveryTimeConfigJob(private val interactor: CheckoutInteractor, private val deliveryTimeConfig: DeliveryConfig.DeliveryTimeConfig) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Builds a fresh handler from the config on each call, then runs it.
        interactor.DeliveryTimeSectionHandler(deliveryTimeConfig).invoke()
    }
}

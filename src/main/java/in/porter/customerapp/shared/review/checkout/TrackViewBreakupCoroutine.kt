/*
 * Reports a view-breakup click to analytics2 with the checkout vehicle's id; launched from
 * ViewBreakupLaunchCoroutine.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class TrackViewBreakupCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics2.trackViewBreakupClicked(interactor.params.vehicle.id)
    }
}

/*
 * Reports an apply-coupon click to analytics2, tagged with the checkout vehicle's id; launched
 * from ApplyCouponCoroutine.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class TrackApplyCouponCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics2.trackApplyCouponClicked(interactor.params.vehicle.id)
    }
}

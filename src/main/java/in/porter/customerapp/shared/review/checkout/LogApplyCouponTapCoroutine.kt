/*
 * Sends the apply-coupon tap event to analytics2; ApplyCouponCoroutine launches it beside
 * tracking.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class LogApplyCouponTapCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics2.logApplyCouponTap()
    }
}

/*
 * Handles an apply-coupon tap. It starts logging and tracking as separate coroutines in the
 * interactor's own scope, then attaches the coupons picker without waiting for them.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.launch

class ApplyCouponCoroutine(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.CouponSectionJobs.ApplyCouponTapHandler
) {
    suspend operator fun invoke() {
        interactor.launch { LogApplyCouponTapCoroutine(interactor).invoke(this) }
        interactor.launch { TrackApplyCouponCoroutine(interactor).invoke(this) }
        // The picker reports back through the handler's inner listener
        interactor.router.attachCouponsPicker(handler.getCouponsParams(), handler.CouponsListenerImpl())
    }
}

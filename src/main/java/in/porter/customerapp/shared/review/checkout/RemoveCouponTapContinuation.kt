/*
 * Logs a remove-coupon tap. Then, depending on a remote config flag, it either clears the applied
 * coupon and removes the discount, or falls back to the handler.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class RemoveCouponTapContinuation(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.CouponSectionJobs.RemoveCouponTapHandler
) {
    suspend operator fun invoke() {
        interactor.analytics.logRemoveCouponTap()
        if (interactor.remoteConfigProvider.remoteConfig.canUseNewApplyDiscount) {
            interactor.checkoutRepository.updateCouponApplied(couponCode = null)
            interactor.handleRemoveDiscount()
        } else handler.handleRemoveCoupon()
    }
}

/*
 * Writes the given coupon, including null, to the checkout repository reached through the
 * interactor.
 */
package `in`.porter.customerapp.shared.review.checkout

class AppliedCouponUpdater(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(coupon: String?) {
        interactor.checkoutRepository.updateCouponApplied(coupon)
    }
}

/*
 * Either applies a coupon and refreshes quotations, or only refreshes quotations, depending on the
 * captured code.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class AttemptTelteTiaCoroutine(
    private val interactor: CheckoutInteractor,
    private val couponCode: String?,
) {
    suspend operator fun invoke() {
        // Only a non-null code goes through runWithLoader with true; null skips it and calls
        // refreshQuotations directly.
        if (couponCode != null) {
            interactor.runWithLoader({
                interactor.applyCouponAndRefreshQuotations(couponCode)
            }, true)
        } else {
            interactor.refreshQuotations()
        }
    }
}

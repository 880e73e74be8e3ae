/*
 * When invoked, asks the checkout interactor's router to detach the coupons picker.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class DetachCouponsPickerJob(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachCouponsPicker()
    }
}

/*
 * Removes a coupon through the interactor's discount repository, passing along the quotations
 * request captured at construction.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest

class RemoveCouponJob(private val interactor: CheckoutInteractor, private val quotationsRequest: QuotationsRequest) {
    suspend operator fun invoke() {
        interactor.discountRepository.removeCoupon(quotationsRequest)
    }
}

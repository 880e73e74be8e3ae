/*
 * Passes the given discount request to the interactor's discountRepository.applyDiscount and
 * suspends until that call returns.
 */
package app.checkout5

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor

suspend fun CheckoutInteractor.handleRemoveDiscountContinuation(requestData: ApplyDiscountRequest) {
    discountRepository.applyDiscount(requestData)
}

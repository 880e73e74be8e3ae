/*
 * Suspends while the interactor's discountRepository refreshes using the given quotation request
 * body.
 */
package app.checkout5

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor

suspend fun CheckoutInteractor.refreshQuotationsContinuation(
    quotationBody: QuotationsRequest
) {
    discountRepository.refresh(quotationBody)
}

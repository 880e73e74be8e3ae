/*
 * Passes the captured quotations request to the interactor's discount repository refresh on each
 * invocation.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest

internal class RefreshQuotationsCoroutine(
    private val interactor: CheckoutInteractor,
    private val request: QuotationsRequest,
) {
    suspend operator fun invoke() {
        interactor.discountRepository.refresh(request)
    }
}

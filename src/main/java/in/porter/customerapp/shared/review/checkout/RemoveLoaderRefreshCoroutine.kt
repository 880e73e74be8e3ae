/*
 * Re-fetches discounts for the given quotations request, suspending until the repository's refresh
 * returns.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest

internal suspend fun CheckoutInteractor.RemoveLoaderRefreshCoroutine(quotationsRequest: QuotationsRequest) {
    discountRepository.refresh(quotationsRequest)
}

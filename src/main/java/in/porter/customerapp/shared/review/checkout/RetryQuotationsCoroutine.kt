/*
 * Delegates straight to the interactor's quotation refresh with retry and adds no logic of its
 * own.
 */
package `in`.porter.customerapp.shared.review.checkout

class RetryQuotationsCoroutine(
    private val interactor: CheckoutInteractor
) {
    suspend operator fun invoke() {
        interactor.refreshQuotationsWithRetry()
    }
}

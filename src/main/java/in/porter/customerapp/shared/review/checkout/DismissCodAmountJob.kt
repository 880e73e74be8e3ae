/*
 * Dismisses the COD amount step by detaching TelreTro through the router.
 */
package `in`.porter.customerapp.shared.review.checkout

class DismissCodAmountJob(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachTelreTro()
    }
}

/*
 * Sends the visibility flag fixed at construction to checkout analytics, so an instance logs the
 * same value every time.
 */
package `in`.porter.customerapp.shared.review.checkout

class NewPodTagVisibilityLogger(
    private val interactor: CheckoutInteractor,
    private val visible: Boolean
) {
    operator fun invoke() {
        interactor.analytics.logNewPodTagVisibility(visible)
    }
}

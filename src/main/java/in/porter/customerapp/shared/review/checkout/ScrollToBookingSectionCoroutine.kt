/*
 * Scrolls the checkout view to its read-before-booking section; the vehicle info tap runs this on
 * the main dispatcher.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class ScrollToBookingSectionCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        with(interactor) {
            checkoutActions.scrollToReadBeforeBookingSection()
        }
    }
}

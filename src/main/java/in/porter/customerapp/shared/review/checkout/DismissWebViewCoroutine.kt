/*
 * Closes the web view by detaching it through the router.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class DismissWebViewCoroutine(private val interactor: CheckoutInteractor) {

    suspend fun invoke() {
        interactor.router.detachWebView()
    }
}

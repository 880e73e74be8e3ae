/*
 * Detaches the web view through the interactor's router when invoked.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists

class WebViewDismissCoroutine(private val interactor: CheckExistsInteractor) {

  suspend operator fun invoke() {
    interactor.router.detachWebView()
  }
}

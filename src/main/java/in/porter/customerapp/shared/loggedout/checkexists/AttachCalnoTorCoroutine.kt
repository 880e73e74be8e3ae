/*
 * Attaches the CalnoTor screen through the interactor's router when invoked.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists

import `in`.porter.customerapp.shared.model.CustomerAuth

class AttachCalnoTorCoroutine(private val interactor: CheckExistsInteractor, private val customerAuth: CustomerAuth) {

  suspend operator fun invoke() {
    // The handler wraps this coroutine's customerAuth, and the params come from the interactor.
    interactor.router.attachCalnoTor(
      interactor.CustomerAuthRetryHandler(customerAuth),
      interactor.getCalnoTorParams()
    )
  }
}

/*
 * Ends loading by emitting false on the interactor's loadingFlow, then calls
 * router.detachCalnoTor, in that order.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor

internal class MaybeDetachErrorContinuation(
	
	private val interactor: CheckExistsInteractor
) {
  suspend operator fun invoke() {
	interactor.loadingFlow.tryEmit(false)
	interactor.router.detachCalnoTor()
  }
}

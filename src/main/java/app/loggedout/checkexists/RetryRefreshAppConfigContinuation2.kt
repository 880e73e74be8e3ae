/*
 * Delegates to the interactor's refreshAppConfigRepo and suspends until it returns, adding no
 * logic of its own.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor

internal class RetryRefreshAppConfigContinuation2(
	
	private val interactor: CheckExistsInteractor
) {
  suspend operator fun invoke() {
	interactor.refreshAppConfigRepo()
  }
}

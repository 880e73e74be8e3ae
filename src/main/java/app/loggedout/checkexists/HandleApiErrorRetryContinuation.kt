/*
 * Retries after an API error by calling the interactor's retryRefreshAppConfig and suspending
 * until it returns.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor

internal class HandleApiErrorRetryContinuation(
	
	private val interactor: CheckExistsInteractor
) {
  suspend operator fun invoke() {
	interactor.retryRefreshAppConfig()
  }
}

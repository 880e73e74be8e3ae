/*
 * Makes the Truecaller login call for an existing customer, using the request captured at
 * construction, and returns the CustomerAuth from the interactor's loginWithTruecallerService.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor
import `in`.porter.customerapp.shared.loggedout.checkexists.data.models.LoginWithTruecallerRequest
import `in`.porter.customerapp.shared.model.CustomerAuth

internal class TruecallerExistingCustomerContinuation(
	
	private val interactor: CheckExistsInteractor,
	private val request: LoginWithTruecallerRequest
) {
  /**
   * Nothing is caught here, so a failure from the service reaches the caller.
   */
  suspend operator fun invoke(): CustomerAuth = interactor.loginWithTruecallerService.loginWithTruecaller(loginWithTruecallerRequest = request)
}

/*
 * Logs the Truecaller login action through both analytics methods, then routes on
 * isExistingCustomer. Existing customers go to the interactor with only the Truecaller profile,
 * and new customers go to the listener with the full login details.
 */
package app.loggedout.checkexists

import app.login4.LoginDetails.TruecallerLoginDetails
import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor

internal class TruecallerLoginContinuation(
	
	private val interactor: CheckExistsInteractor,
	private val isExistingCustomer: Boolean,
	private val loginData: TruecallerLoginDetails
) {
  suspend operator fun invoke() {
	interactor.analytics.logTrueCallerLoginAction(isExistingCustomer)
	interactor.analytics.logTrueCallerLoginActionV2(isExistingCustomer)
	if (isExistingCustomer) {
		interactor.handleTruecallerLoginForExistingCustomer(loginData.truecallerProfile)
	} else {
		interactor.listener.handleTruecallerLoginForNewCustomer(loginData)
	}
  }
}

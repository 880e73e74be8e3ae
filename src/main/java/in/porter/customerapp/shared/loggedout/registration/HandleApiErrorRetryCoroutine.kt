/*
 * Retries registration after an API error by raising the loading flag, then running the
 * customer-auth success handling again with the saved sign-up data and auth.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import app.loggedout.SignUpData
import `in`.porter.customerapp.shared.model.CustomerAuth

class HandleApiErrorRetryCoroutine(
    private val interactor: RegisterInteractor,
    private val tapHandler: RegisterInteractor.RegisterTapHandler,
    private val error: SignUpData,
    private val auth: CustomerAuth
) {
    suspend operator fun invoke() {
        interactor.loadingState.tryEmit(true)
        tapHandler.onCustomerAuthSuccess(error, auth)
    }
}

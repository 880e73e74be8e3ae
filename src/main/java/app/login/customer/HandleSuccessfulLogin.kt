/*
 * Runs the shared steps after a login in a fixed order: it caches the auth, clears the stored
 * referral code, and then loads the customer while a loader shows. The load runs inside
 * runSafelyWithLogger, with the given message and tag. A thrown error goes to
 * FetchCustomerErrorHandler, which must yield the Customer that is returned.
 */
package app.login.customer

import app.referral.InstallTracker
import app.customer.repo.CustomerGetter
import app.state.CustomerCacheRepo
import app.ui.controls.UiController
import customerapp.base.runSafelyWithLogger
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.model.Customer
import kotlinx.coroutines.CoroutineScope

class HandleSuccessfulLogin(
    private val customerCacheRepo: CustomerCacheRepo,
    private val installationRepo: InstallTracker,
    private val uiUtility: UiController,
    private val customerUseCase: CustomerGetter
) {

    companion object {}

    suspend operator fun invoke(auth: CustomerAuth): Customer {
        customerCacheRepo.cacheCustomer(
            customerAuth = auth
        )

        installationRepo.clearReferralCode()

        // The error handler is cast to a CoroutineScope lambda that takes the Throwable and
        // returns a Customer.
        return runSafelyWithLogger<Customer>(
            doSomething = {
                uiUtility.withLoader {
                    customerUseCase.invoke()
                }
            },
            handler = FetchCustomerErrorHandler(3, null) as suspend CoroutineScope.(Throwable) -> Customer,
            message = "Failed to fetch customer after login",
            tag = "HandleSuccessfulLogin"
        )
    }
}

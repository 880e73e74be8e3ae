/*
 * Delegates to HandleSuccessfulLogin, which caches the auth, clears the referral code and returns
 * the fetched customer.
 */
package app.login.customer

import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.model.Customer

class CustomerFetchUseCase(
    private val handleSuccessfulLogin: HandleSuccessfulLogin
) {
    suspend operator fun invoke(auth: CustomerAuth): Customer {
        return handleSuccessfulLogin(auth = auth)
    }
}

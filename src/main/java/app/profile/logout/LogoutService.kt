/*
 * Suspending call that logs the user out and returns a LogoutResponse.
 */
package app.profile.logout

import `in`.porter.customerapp.shared.loggedin.profile.logout.data.models.LogoutResponse

interface LogoutService {

    suspend fun logout(): LogoutResponse
}

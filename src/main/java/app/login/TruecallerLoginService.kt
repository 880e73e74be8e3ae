package app.login

import `in`.porter.customerapp.shared.loggedout.checkexists.data.models.LoginWithTruecallerRequest
import `in`.porter.customerapp.shared.model.CustomerAuth

/**
 * Logs an existing customer in with the profile Truecaller shared.
 */
interface TruecallerLoginService {
    suspend fun loginWithTruecaller(loginWithTruecallerRequest: LoginWithTruecallerRequest): CustomerAuth
}

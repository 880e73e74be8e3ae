package app.dispatch

import `in`.porter.customerapp.shared.loggedout.registration.data.models.SignupWithTruecallerRequest
import `in`.porter.customerapp.shared.model.CustomerAuth

/**
 * Signs a customer up with a Truecaller profile and returns the new session's auth.
 */
interface SignupRepository {
    suspend fun signup(request: SignupWithTruecallerRequest): CustomerAuth
}

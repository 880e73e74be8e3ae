/*
 * Passes the signup request unchanged to signupWithTruecallerService.signup and returns its result
 * with no extra handling.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import `in`.porter.customerapp.shared.loggedout.registration.data.models.SignupWithTruecallerRequest

internal suspend fun RegisterInteractor.truecallerCustomerAuthCoroutine(request: SignupWithTruecallerRequest) =
    signupWithTruecallerService.signup(request = request)

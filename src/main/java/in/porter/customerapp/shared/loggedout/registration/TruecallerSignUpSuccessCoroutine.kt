/*
 * Only sends the sign-up-success tracking event to analytics; takes no input.
 */
package `in`.porter.customerapp.shared.loggedout.registration

internal suspend fun RegisterInteractor.truecallerSignUpSuccessCoroutine() = analytics.trackTruCallerSingUpSuccess()

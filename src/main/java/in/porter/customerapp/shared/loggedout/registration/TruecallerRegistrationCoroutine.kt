/*
 * Only tracks a successful registration event through analytics; no parameters or state.
 */
package `in`.porter.customerapp.shared.loggedout.registration

internal suspend fun RegisterInteractor.truecallerRegistrationCoroutine() =
    analytics.trackSuccessfulRegistrationUsingTruecaller()

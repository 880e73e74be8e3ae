/*
 * Logs the register-button tap to analytics, passing the given attributes map through unchanged.
 */
package `in`.porter.customerapp.shared.loggedout.registration

internal suspend fun RegisterInteractor.registerTapCoroutine(
    params: Map<String, Any>
) = analytics.recordRegisterBtnTap(attributes = params)

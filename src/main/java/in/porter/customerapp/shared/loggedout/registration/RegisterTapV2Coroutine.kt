/*
 * Only records the V2 register-button tap in analytics; nothing else happens.
 */
package `in`.porter.customerapp.shared.loggedout.registration

internal suspend fun RegisterInteractor.registerTapV2Coroutine() = analytics.recordRegisterBtnTapV2()

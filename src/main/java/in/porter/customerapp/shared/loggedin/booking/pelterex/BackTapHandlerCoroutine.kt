/*
 * A back tap is logged to analytics before actions.onBackTapRequest runs.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal suspend fun PelteRexInteractor.backTapHandlerCoroutine(){
    analytics.logBackBtnTap()
    actions.onBackTapRequest()
}

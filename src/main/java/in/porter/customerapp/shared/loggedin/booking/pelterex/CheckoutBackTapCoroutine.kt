/*
 * Backing out of checkout calls router.detachCheckoutScreen.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal suspend fun PelteRexInteractor.checkoutBackTapCoroutine(){
    router.detachCheckoutScreen()
}

/*
 * Leaving the add-stop screen via back tap calls router.detachAddStop.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal suspend fun PelteRexInteractor.addStopBackTapCoroutine(){
    router.detachAddStop()
}

/*
 * Vehicle selection from add-stop also detaches the add-stop screen.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal suspend fun PelteRexInteractor.addStopSelectVehicleCoroutine(){
    router.detachAddStop()
}

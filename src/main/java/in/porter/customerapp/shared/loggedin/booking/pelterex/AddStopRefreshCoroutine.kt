/*
 * Passes the given Int to fenraZoRepo.refreshViaCacheOrNetwork, unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal suspend fun PelteRexInteractor.addStopRefreshCoroutine(value:Int){
    fenraZoRepo.refreshViaCacheOrNetwork(value)
}

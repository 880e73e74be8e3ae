/*
 * Passes the bottom layout visibility flag straight to orderLocationRepository.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal suspend fun PelteRexInteractor.bottomLayoutVisibilityCoroutine(value:Boolean){
    orderLocationRepository.updateIsBottomLytVisible(value)
}

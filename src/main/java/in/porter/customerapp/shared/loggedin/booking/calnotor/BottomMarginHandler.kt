/*
 * Passes the bottom-margin visibility flag straight to the reducer, adding no logic.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

public suspend fun bottomMargin(
    interactor: CalnoTorInteractor,
    canShowBottomMargin: Boolean
){
    interactor.reducer.updateCanShowBottomMargin(canShowBottomMargin = canShowBottomMargin)
}

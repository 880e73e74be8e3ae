/*
 * Passes the loader flag to the reducer as its full-loader visibility setting.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

public suspend fun loading(
    interactor: CalnoTorInteractor,
    canShowLoader: Boolean
) {
    interactor.reducer.updateCanShowLoader(canShowFullLoader = canShowLoader)
}

/*
 * Attaches the JalteRo screen through the interactor's router, passing the given params and a new
 * GotItListenerImpl from the interactor.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.jaltero.JalteRoParams

internal class OnJalteRoContinuation(
    private val interactor: PelteRexInteractor,
    private val params: JalteRoParams,
    private val listener: PelteRexInteractor.VehicleSelectionListenerImpl,
) {
    suspend fun execute() {
        with(interactor) {
            router.attachJalteRo(params, interactor.GotItListenerImpl())
        }
    }
}

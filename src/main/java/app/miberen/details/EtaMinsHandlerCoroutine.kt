/*
 * Stores the new ETA in minutes, then sets the ETA container position from the latest app config
 * value.
 */
package app.miberen.details

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor

class EtaMinsHandlerCoroutine(
    private val interactor: MibeRenDetailsInteractor,
) {
    suspend operator fun invoke(value: Long) {
        interactor.orderUpdater.updateMibeRenEtaInMins(value)
        interactor.orderUpdater.updateEtaPosition(interactor.appConfigStream.lastValue.etaContainerPosition)
    }
}

/*
 * Stores the remaining distance, then sets whether to show it from the latest app config's
 * shouldShowDistanceRemaining flag.
 */
package app.miberen.details

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor

class RemainingDistanceHandlerCoroutine(
    private val interactor: MibeRenDetailsInteractor,
) {
    suspend operator fun invoke(value: Long) {
        interactor.orderUpdater.updateRemainingDistance(value)
        interactor.orderUpdater.updateShouldShowRemainingDistance(interactor.appConfigStream.lastValue.shouldShowDistanceRemaining)
    }
}

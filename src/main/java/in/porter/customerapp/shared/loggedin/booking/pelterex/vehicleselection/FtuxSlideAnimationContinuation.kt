/*
 * Marks the FTUX slide animation as shown: it clears the reducer flag, notifies the frequency
 * repo, records the shown count in a separately launched coroutine, then tells the listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import kotlinx.coroutines.launch

internal class FtuxSlideAnimationContinuation(
    private val interactor: VehicleSelectionInteractor,
    private val handler: VehicleSelectionInteractor.VelvoVanHandler,

    ) {
    suspend operator fun invoke(it: Unit) {
        interactor.reducer.updateCanShowNewVehicleAnimation(false)
        interactor.updateNewVehicleFrequencyRepo.onAnimationShown()

        // Launched on the interactor's scope, so invoke goes on to notify the listener without
        // waiting for the count to be recorded.
        interactor.launch {
            handler.recordSlideAnimationShown(interactor.maybeGetAnimationShownCount())
        }

        interactor.listener.onFtuxSlideAnimationShown()
    }
}

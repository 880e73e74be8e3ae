/*
 * On a swap emission, launches swap-tap tracking in its own coroutine and then asks the observer
 * to swap the addresses.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import kotlinx.coroutines.launch
import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor.SwapLocationObserver
import app.state9.EmissionState

class SwapAddressesJob(
    private val interactor: BriveTorInteractor,
    private val observer: SwapLocationObserver,
) {

    suspend operator fun invoke(emission: EmissionState<Unit>) {
        // Launching keeps tracking from delaying the swap.
        interactor.launch { SwapTapTrackingJob(observer).run { invoke() } }
        observer.handleAddressSwapping()
    }
}

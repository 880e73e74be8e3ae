/*
 * Forwards a swap tap to the observer's tracking call and holds no state of its own.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor.SwapLocationObserver

class SwapTapTrackingJob(
    private val observer: SwapLocationObserver,
) {

    suspend operator fun invoke() {
        observer.trackSwapTapWithAddressEvent()
    }
}

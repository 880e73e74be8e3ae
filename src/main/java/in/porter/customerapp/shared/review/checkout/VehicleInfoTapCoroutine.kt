/*
 * Handles a vehicle info tap by starting the log and track analytics calls as separate jobs in the
 * interactor's scope, then scrolling to the read-before-booking section.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VehicleInfoTapCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        with(interactor) {
            launch { VehicleInfoLogTapCoroutine(interactor).invoke() }
            launch { TrackVehicleInfoClickedCoroutine(interactor).invoke() }
            // invoke returns once the scroll finishes, and the two launched jobs may still be
            // running then.
            withContext(DispatcherProvider.mainDispatcher) { ScrollToBookingSectionCoroutine(interactor).invoke() }
        }
    }
}

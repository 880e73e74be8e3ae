/*
 * Adapts the interactor's fare-highlight clearing handler into a suspend function of a coroutine
 * scope; the scope argument is unused.
 */
package ai

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import kotlinx.coroutines.CoroutineScope

class HandleFareHighlightClearContinuation(
    val interactor: VehicleCarouselInteractor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.handleClearingFareHighlightedVehicleIds()
    }
}

package ai

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import kotlinx.coroutines.delay

// Waits out the highlight timeout for each state that still has highlighted fares.
class ClearHighlightDelayContinuation : suspend (VehicleCarouselState) -> Unit {
    override suspend fun invoke(state: VehicleCarouselState) {
        // The state is ignored; every invocation waits the same fixed timeout.
        delay(VehicleCarouselInteractor.timeoutSeconds.millisecondsLong)
    }
}

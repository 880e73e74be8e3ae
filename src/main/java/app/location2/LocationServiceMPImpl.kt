/*
 * Adapts the Rx-based resolving location provider to the multiplatform suspending interface. It
 * converts the timeout, waits for the single location and returns only its latitude and longitude.
 */
package app.location2

import app.duration2.Duration2
import app.permission.PermissionDialogParamsWrapper
import app.location4.LocationProvider as LocationProviderMP
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration

@ExperimentalCoroutinesApi
class LocationServiceMPImpl(
    private val resolvingLocationService: LocationProvider
) : LocationProviderMP {

    /**
     * Suspends until the Single succeeds, and cancelling the coroutine disposes the subscription.
     */
    override suspend fun getLocation(
        dialogParams: PermissionDialogParamsWrapper,
        timeout: Duration2
    ): PorterLatLong {
        // The multiplatform duration is passed as milliseconds. await rethrows any stage failure.
        val result = resolvingLocationService.getLocation(dialogParams, Duration.millis(timeout.millisecondsLong))
            .await()
        return PorterLatLong(result.latitude, result.longitude)
    }
}

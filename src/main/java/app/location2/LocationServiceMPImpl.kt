package app.location2

import app.permission.PermissionDialogParamsWrapper
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.await
import locationprovider.LocationProviderMP
import org.joda.time.Duration

@ExperimentalCoroutinesApi
class LocationServiceMPImpl(
    private val resolvingLocationService: LocationProvider
) : LocationProviderMP {

    override suspend fun getLocation(
        dialogParams: PermissionDialogParamsWrapper,
        timeout: kmptime.Duration
    ): PorterLatLong? {
        // The multiplatform duration is passed as milliseconds. await rethrows any stage failure,
        // so this never returns null despite the nullable type.
        val result = resolvingLocationService.getLocation(dialogParams, Duration.millis(timeout.millisecondsLong))
            .await()
        return PorterLatLong(result.latitude, result.longitude)
    }
}

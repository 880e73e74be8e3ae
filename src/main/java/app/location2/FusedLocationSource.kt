/*
 * Gets one high-accuracy location fix from the Play Services fused provider as a suspending call.
 * Whichever task callback fires (success, failure or cancel) resumes the coroutine, and cancelling
 * the coroutine cancels the token passed to the request.
 */
package app.location2

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.zenrevan.android.customerapp.PorterApplication
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.suspendCancellableCoroutine
import latlong.OneTimeLatLongFetcher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FusedLocationSource(application: PorterApplication) : OneTimeLatLongFetcher {

    private val fusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * Returns null when the task succeeds without a location, and a failed task rethrows its
     * exception to the caller.
     */
    override suspend fun fetchCurrentLatLng(): PorterLatLong? =
        suspendCancellableCoroutine { cont ->
            val cancellationTokenSource = CancellationTokenSource()
            val currentLocation =
                fusedLocationProviderClient.getCurrentLocation(
                    LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token
                )

            currentLocation
                .addOnSuccessListener { if (it != null) cont.resume(PorterLatLong(it.latitude, it.longitude)) else cont.resume(null) }
                .addOnFailureListener { cont.resumeWithException(it) }
                .addOnCanceledListener { cont.cancel() }

            // If the caller is cancelled, cancelling the token tells the provider to drop the
            // pending fix.
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
}

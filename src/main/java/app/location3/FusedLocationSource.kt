/*
 * Adapts the Play services fused location client to the LocationProvider interface by forwarding
 * each call to one client built from the application context. The last location comes back as the
 * Play services Task, unchanged. To stop updates, callers must pass the same callback instance
 * they registered.
 */
package app.location3

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.zenrevan.android.customerapp.PorterApplication

public class FusedLocationSource(
    application: PorterApplication
) : LocationProvider {

    public val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)

    override fun getLastLocation(): Task<Location> {
        return client.lastLocation
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        client.removeLocationUpdates(locationCallback)
    }

    override fun requestLocationUpdates(
        locationRequest: LocationRequest,
        locationCallback: LocationCallback
    ) {
        // A null looper makes Play services deliver callbacks on the calling thread's looper, so
        // this must be called from a thread that has one, such as the main thread.
        client.requestLocationUpdates(locationRequest, locationCallback, null)
    }
}

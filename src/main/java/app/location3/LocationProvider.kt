package app.location3

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task

/**
 * Source of device locations: the last known one, and updates delivered to a callback until it is
 * removed.
 */
interface LocationProvider {
    fun getLastLocation(): Task<Location>

    fun removeLocationUpdates(locationCallback: LocationCallback)

    fun requestLocationUpdates(locationRequest: LocationRequest, locationCallback: LocationCallback)
}

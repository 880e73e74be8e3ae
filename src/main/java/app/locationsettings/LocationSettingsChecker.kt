package app.locationsettings

import app.rx.callable.ComputationSingle
import com.google.android.gms.location.LocationRequest

/**
 * Tells whether the device's location settings satisfy the request.
 */
interface LocationSettingsChecker {
    fun doCheck(locationRequest: LocationRequest): ComputationSingle<Boolean>
}

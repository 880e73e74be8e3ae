/*
 * Checks location settings through a plain checker, passing false. The raw result is mapped
 * synchronously by ResultMapper.
 */
package app.locationsettings

import com.google.android.gms.location.LocationRequest
import locationcheck.LocationChecker
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle

internal class ContextLocationSettingsChecker(
    private val locationSettingsContext: LocationChecker
) : LocationSettingsChecker {
    /**
     * map is enough here because toSettingCheckResult returns a plain value, unlike the activity
     * variant.
     */
    override fun doCheck(locationRequest: LocationRequest): ComputationSingle<Boolean> =
        locationSettingsContext.doCheck(locationRequest, false)
            .map(ResultMapper::toSettingCheckResult)
            .asComputationSingle()
}

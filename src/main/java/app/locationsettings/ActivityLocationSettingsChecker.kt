/*
 * Checks location settings through an activity, asking permission if needed. The raw result is
 * then resolved against that same activity and exposed as a computation single.
 */
package app.locationsettings

import com.google.android.gms.location.LocationRequest
import locationcheck.LocationCheckerAlias
import locationcheck.LocationSettingsClient
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle

internal class ActivityLocationSettingsChecker(
    private val locationSettingsActivity: LocationCheckerAlias
) : LocationSettingsChecker {
    /**
     * The cast throws if the activity is not a LocationSettingsClient. The mapper returns another
     * async value, so flatMap chains it rather than mapping.
     */
    override fun doCheck(locationRequest: LocationRequest): ComputationSingle<Boolean> =
        // the activity is expected to be a LocationSettingsClient, which declares doCheck
        (locationSettingsActivity as LocationSettingsClient)
            .doCheck(locationRequest, shouldAskPermission = true)
            .flatMap { ResultMapper.toSettingCheckActivityResult(it, locationSettingsActivity) }
            .asComputationSingle()
}

package locationcheck

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import io.reactivex.Single
import result.Result

/**
 * A location settings check bound to a screen, which can also show the system dialog that resolves
 * unmet settings.
 */
interface LocationSettingsClient : LocationCheckerAlias {

    override fun doCheck(locationRequest: LocationRequest, shouldAskPermission: Boolean): Single<Result<Unit>>

    /**
     * Emits whether the user resolved the settings.
     */
    fun attemptResolution(e: ResolvableApiException): Single<Boolean>
}

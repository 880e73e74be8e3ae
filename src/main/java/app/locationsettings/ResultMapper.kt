package app.locationsettings

import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.Single
import locationcheck.LocationSettingsClient
import result.Result

/**
 * Turns a location settings check result into whether the settings are met.
 */
internal object ResultMapper {

    fun toSettingCheckResult(result: Result<Unit>): Boolean = result is Result.Success

    /**
     * A failure the user can resolve shows the resolution dialog and gives its outcome; any other
     * failure gives false.
     */
    fun toSettingCheckActivityResult(result: Result<Unit>, client: LocationSettingsClient): Single<Boolean> =
        when (result) {
            is Result.Success -> Single.just(true)
            is Result.Failure ->
                (result.exception as? ResolvableApiException)?.let { client.attemptResolution(it) }
                    ?: Single.just(false)
        }
}

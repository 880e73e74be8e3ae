/*
 * Delegates settings checks to the wrapped checker. For a resolvable failure, it shows the system
 * resolution dialog on the main thread, then waits for the matching activity result and reports
 * whether the user accepted.
 */
package locationcheck

import android.app.Activity
import app.activity.ActivityResultHandler
import app.base.activity.BaseRibActivity
import result.Result
import app.rx.callable.callbacksOnComputation
import app.threading.MainThreadSchedulers
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.Single

class LocationSettingsResolver(
    private val locationSettingsContext: LocationChecker,
    private val activity: BaseRibActivity,
    val analytics: LocationSettingsAnalytics
) : LocationSettingsClient {

    /**
     * The dialog starts first, and andThen subscribes to activity results only after that
     * Completable finishes. The first result with the request code maps to true only for
     * RESULT_OK, so a cancel gives false. Both outcomes are logged, and if the result stream ends
     * without a match, firstOrError errors and the failure callback logs that error.
     */
    override fun attemptResolution(e: ResolvableApiException): Single<Boolean> = Completable
        .create {
            analytics.logShowingResolutionDialog()
            e.startResolutionForResult(activity, LOCATION_SETTING_RESOLUTION_REQUEST)
            it.onComplete()
        }
        .subscribeOn(MainThreadSchedulers.mainThread())
        .andThen(
            activity.callbacksOnComputation(ActivityResultHandler.ActivityResult::class.java)
                .filter { it.requestCode == LOCATION_SETTING_RESOLUTION_REQUEST }
                .map { it.resultCode == Activity.RESULT_OK }
                .doOnNext(ResolutionCallback(this, ResolutionCallback.Arg.Success))
                .firstOrError()
                .doOnError(ResolutionCallback(this, ResolutionCallback.Arg.Failure))
        )

    override fun doCheck(locationRequest: LocationRequest, alwaysShow: Boolean): Single<Result<Unit>> =
        locationSettingsContext.doCheck(locationRequest, alwaysShow)

    private companion object {
        // Must be the same value for startResolutionForResult and for the result filter, or the
        // awaited result is never matched.
        const val LOCATION_SETTING_RESOLUTION_REQUEST = 10002
    }
}

/*
 * Shows Google's error dialog for a Play Services error code and turns the activity result that
 * comes back into a success flag. Availability checks are delegated to the given Availability, so
 * a caller can check, test resolvability and then call attemptResolution. The dialog is shown on
 * the main thread. The returned Single then waits for an activity result tagged with TASK_ID, and
 * each outcome is logged through PlayServicesResolutionAnalytics.
 */
package app.availability

import android.app.Activity
import app.activity.ActivityResultHandler
import app.base.activity.BaseRibActivity
import app.rx.callable.callbacksOnComputation
import app.threading.MainThreadSchedulers
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Tries to resolve google play services and shows up the resolution dialog
 */
class PlayServicesResolver(
    playServicesContext: Availability,
    private val activity: BaseRibActivity,
    val analytics: PlayServicesResolutionAnalytics
) :
    AvailabilityProvider, Availability by playServicesContext {
    private val googleApi = GoogleApiAvailability.getInstance()

    /**
     * Nothing runs until the Single is subscribed, and each subscription shows the dialog again.
     * Result listening starts only after the dialog call completes.
     */
    fun attemptResolution(errorCode: Int): Single<Boolean> {
        val startActivityIntent = Completable.create {
            analytics.logShowingResolutionDialog()
            googleApi.showErrorDialogFragment(activity, errorCode, TASK_ID)
            it.onComplete()
        }.subscribeOn(MainThreadSchedulers.mainThread())

        // Waits for the first activity result with TASK_ID; it counts as success only when its
        // result code is RESULT_OK.
        return startActivityIntent.andThen(
            activity.callbacksOnComputation(ActivityResultHandler.ActivityResult::class.java)
                .filter { it.requestCode == TASK_ID }.map { it.resultCode == Activity.RESULT_OK }.firstOrError()
                .doOnSuccess {
                    analytics.logPlayServicesResolutionResult(it)
                }
                .doOnError {
                    analytics.logPlayServicesResolutionError(it)
                }
        )
    }

    private companion object {
        /**
         * Request code that ties the dialog's activity result back to this resolver.
         */
        const val TASK_ID = 10004
    }
}

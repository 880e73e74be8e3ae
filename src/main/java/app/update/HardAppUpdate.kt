/*
 * Drives a Play Core immediate update from an Activity and reports whether the user accepted it.
 * requestHardUpdate checks that an update exists and that the immediate type is allowed, launches
 * the flow, emits on promptFlow, then waits on the shared activity-result stream for this class's
 * request code. A cancel repeats the whole cycle. checkUpdateInProgress relaunches the flow for an
 * update the app already started that is still under way.
 */
package app.update

import android.app.Activity
import activity.ActivityResultSource
import app.state9.firstOrNull
import app.ui.res.newMutableSharedFlow
import app.update.analytics.AppUpdateAnalytics
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.ktx.requestAppUpdateInfo

/**
 * Helper class that handles app updates
 */
class HardAppUpdate(
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource,
    private val analytics: AppUpdateAnalytics
) {
    private val updateManager by lazy { AppUpdateManagerFactory.create(activity) }
    /**
     * Emits once each time the update prompt is launched.
     */
    val promptFlow = newMutableSharedFlow<Unit>()

    suspend fun checkUpdateInProgress() {
        val appUpdateInfo = updateManager.requestAppUpdateInfo()
        if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            updateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, activity, REQUEST_CODE)
        }
    }

    /**
     * This function checks for app update and starts update flow if available
     * @return updateOutcome : Whether the update has been successfully requested by the user
     */
    suspend fun requestHardUpdate(): Boolean {
        analytics.recordHardAppUpdateCalled()
        val appUpdateInfo = updateManager.requestAppUpdateInfo()

        // Both guards return false without emitting or waiting for a result.
        if (!appUpdateInfo.isUpdateAvailable()) return false
        val allowedUpdateImmediate = appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
        if (!allowedUpdateImmediate) return false

        analytics.recordHardAppUpdatePromptShown()
        updateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, activity, REQUEST_CODE)
        promptFlow.tryEmit(Unit)

        // Matching on the request code skips results for other requests on the shared stream; a
        // null result falls to the else branch.
        val onActivityResult = activityResultStream.activityResults.firstOrNull { it.requestCode == REQUEST_CODE }
        // The values -1 and 0 are Activity.RESULT_OK and Activity.RESULT_CANCELED.
        val updateOutcome = when (onActivityResult?.resultCode) {
            -1 -> true
            0 -> {
                // user clicked 'later' - is disallowed for Hard update
                // repeat update flow
                analytics.recordHardAppUpdateCancelled()
                // The outcome is whatever the repeated attempt returns, so a cancel never ends the
                // call by itself.
                requestHardUpdate()
            }
            else -> {
                analytics.recordHardAppUpdateOtherFailure(onActivityResult?.resultCode)
                false
            }
        }

        return updateOutcome
    }

    companion object {
        private const val REQUEST_CODE = 10001
    }
}

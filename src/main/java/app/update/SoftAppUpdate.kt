/*
 * Runs a flexible Play in-app update: it checks Play for an update, shows the flexible update
 * prompt, waits for the activity result tagged UPDATE_REQ_CODE, then waits on an install-state
 * listener for a status that settles the download. Each early exit is reported as a Left Outcome.
 * The listener and listenerRegistered are state shared by trackDownload and unregisterListener.
 * checkDownloaded and completeUpdate ask Play to install an update that has finished downloading.
 */
package app.update

import activity.ActivityResultSource
import android.app.Activity
import app.fileshare.result.Either2
import app.update.analytics.AppUpdateAnalytics
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus as PlayInstallStatus
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestCompleteUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Runs a flexible in-app update: prompt the user, track the download and complete the installation.
 */
class SoftAppUpdate(
  private val activity: Activity,
  private val activityResultStream: ActivityResultSource,
  private val analytics: AppUpdateAnalytics,
) {
  /**
   * The Left values returned by requestSoftUpdate; each is a singleton object, so callers can
   * match them with `is` or by identity.
   */
  sealed class Outcome {
    object UserRejected : Outcome()
    object NoUpdateAvailable : Outcome()
    object TypeNotAllowed : Outcome()
    object DownloadFailed : Outcome()
  }

  /**
   * Created on first use, so constructing this class does not call AppUpdateManagerFactory.
   */
  private val appUpdateManager by lazy {
    AppUpdateManagerFactory.create(activity)
  }

  /**
   * Replaced with a new instance each time trackDownload registers a listener.
   */
  private var installListener = InstallStateListener()

  // Whether installListener is currently registered with appUpdateManager
  private var listenerRegistered = false

  // Waits for the first status that tells whether the download succeeded; unregisters the listener afterwards.
  private suspend fun trackDownload(): Boolean {
    if (!listenerRegistered) {
      installListener = InstallStateListener()
      appUpdateManager.registerListener(installListener)
      listenerRegistered = true
    }
    // firstOrNull takes the first true or false that DownloadStatusFlow emits. If the stream ends
    // without one, the result is null and `?: false` counts it as a failed download.
    val downloaded =
      installListener
        .getInstallationStatusStream()
        .let { DownloadStatusFlow(it, this).firstOrNull() }
        ?: false
    unregisterListener()
    return downloaded
  }

  /**
   * Suspends until a result with UPDATE_REQ_CODE arrives and skips results for other requests. If
   * the stream ends first (null), or the result code is anything but RESULT_OK, the update counts
   * as not accepted.
   */
  private suspend fun updateAccepted(): Boolean {
    val result =
      activityResultStream
        .activityResults
        .firstOrNull { it.requestCode == UPDATE_REQ_CODE }

    return result != null && result.resultCode == Activity.RESULT_OK
  }

  /**
   * Returns true for DOWNLOADED, false for CANCELED or FAILED, and null for any other status,
   * which means keep waiting.
   */
  private fun isDownloaded(status: InstallStatus) =
    when (status) {
      InstallStatus.DOWNLOADED -> true
      InstallStatus.CANCELED,
      InstallStatus.FAILED -> false
      else -> null
    }

  suspend fun checkDownloaded() {
    // Completes an update that was already downloaded but not yet installed
    val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()
    if (appUpdateInfo.installStatus() == PlayInstallStatus.DOWNLOADED) {
      appUpdateManager.requestCompleteUpdate()
    }
  }

  suspend fun completeUpdate() {
    analytics.recordInstallSoftAppUpdateRequested()
    appUpdateManager.requestCompleteUpdate()
  }

  // only Right means the update is downloaded, though pending install
  suspend fun requestSoftUpdate(): Either2<Outcome, Unit> {
    analytics.recordSoftAppUpdateCalled()
    val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

    // Availability is checked before the allowed type, so an absent update reports
    // NoUpdateAvailable, never TypeNotAllowed.
    if (!appUpdateInfo.isUpdateAvailable()) {
      return Either2.left(Outcome.NoUpdateAvailable)
    } else if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
      return Either2.left(Outcome.TypeNotAllowed)
    }

    analytics.recordSoftAppUpdatePromptShown()
    // The user's choice is not returned here. It comes back as an activity result, which
    // updateAccepted waits for.
    appUpdateManager.startUpdateFlowForResult(
      appUpdateInfo,
      AppUpdateType.FLEXIBLE,
      activity,
      UPDATE_REQ_CODE
    )

    if (updateAccepted()) {
      if (trackDownload()) {
        return Either2.right(Unit)
      }
      return Either2.left(Outcome.DownloadFailed)
    } else {
      analytics.recordSoftAppUpdateRejected()
      return Either2.left(Outcome.UserRejected)
    }
  }

  /**
   * Applies isDownloaded to each upstream status and forwards only the non-null results, so
   * intermediate statuses never reach the downstream collector.
   */
  private class DownloadStatusFlow(
    private val upstream: Flow<InstallStatus>,
    private val owner: SoftAppUpdate,
  ) : Flow<Boolean> {
    class DownloadStatusCollector(
      private val collector: FlowCollector<Boolean>,
      private val owner: SoftAppUpdate,
    ) : FlowCollector<InstallStatus> {
      override suspend fun emit(value: InstallStatus) {
        owner.isDownloaded(value)?.also { collector.emit(it) }
      }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
      upstream.collect(DownloadStatusCollector(collector, owner))
    }
  }

  /**
   * Returns early when nothing is registered, so repeated calls have no effect after the first.
   */
  fun unregisterListener() {
    if (!listenerRegistered) {
      return
    }

    appUpdateManager.unregisterListener(installListener)
    listenerRegistered = false
  }

  private companion object {
    // Request code that identifies the update flow's activity result
    const val UPDATE_REQ_CODE = 10000
  }
}

package app.resources

import analytics2.AnalyticsTracker
import app.restart.AppRestarter
import ids.MutableSessionIds
import org.joda.time.DateTime
import org.joda.time.Duration

class AppRestartManager(
    private val analyticsManager: AnalyticsTracker,
    private val restartAppAction: AppRestarter,
    private val mutableIdsRepo: MutableSessionIds
) {

    companion object {
        private val TAG = "AcmeLog.CustomerApp.${AppRestartManager::class.java.simpleName}"
        private val RESTART_THRESHOLD = Duration.standardMinutes(15)
    }

    private var pausedAt: DateTime? = null

    /**
     * Whenever the activity pauses, we store the timestamp
     */
    fun onActivityPause() {
        pausedAt = DateTime.now()
    }

    /**
     * Once our activity is in focus again, we clear the timestamp
     */
    fun onActivityResume() {
        pausedAt = null
    }

    /**
     * If our activity has have paused for more than [RESTART_THRESHOLD] time,
     * we restart the application and clear the previous session
     */
    fun maybeRestartApp() {
        val durationSincePause = pausedAt?.let {
            Duration(it, DateTime())
        }

        // A null pausedAt (never paused, or resumed since) gives null, so there is no restart.
        // Exactly 15 minutes does not restart, since isLongerThan is strict.
        if (durationSincePause?.isLongerThan(RESTART_THRESHOLD) != true) return
        analyticsManager.recordAWSEvent("app_restart_required", null, null, TAG)
        // Session and booking ids are cleared before restarting so the relaunch does not reuse
        // them.
        mutableIdsRepo.clearAppSessionId()
        mutableIdsRepo.clearBookingId()
        restartAppAction.restart()
    }
}

/*
 * Stores a new prompt frequency and advances the completed-session count. When a previously set,
 * nonzero frequency changes, the stored data is reset first.
 */
package app.providers

import app.feedback.session.SessionFrequencyEditor

class NotificationFrequencyUpdater(
    private val fetchNotificationFrequencyInfo: FetchNotificationFrequencyInfo,
    private val mutableNotificationFrequencyRepo: SessionFrequencyEditor,
) {
    fun reset() {
        if (fetchNotificationFrequencyInfo.completedSessions != 1) mutableNotificationFrequencyRepo.reset()
    }

    fun updateRepo(frequency: Int) {
        val currentFrequency = fetchNotificationFrequencyInfo.notificationFrequency
        if (currentFrequency != 0 && frequency != currentFrequency) reset()
        mutableNotificationFrequencyRepo.updateFrequency(frequency)
        // completedSessions is reread after any reset, so the incremented value builds on whatever
        // the reset left in the repository.
        mutableNotificationFrequencyRepo.updateSessionCompleted(
            fetchNotificationFrequencyInfo.completedSessions + 1,
        )
    }
}

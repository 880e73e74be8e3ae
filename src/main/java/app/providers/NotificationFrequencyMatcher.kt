/*
 * Decides whether the notification prompt is due: the frequency must be positive, and then the
 * prompt fires on session 1 or on any multiple of the frequency.
 */
package app.providers

class NotificationFrequencyMatcher(
    private val fetchNotificationFrequencyInfo: FetchNotificationFrequencyInfo,
) : BooleanGate {
    override fun invoke(): Boolean {
        val notificationFrequency = fetchNotificationFrequencyInfo.notificationFrequency
        val completedSessions = fetchNotificationFrequencyInfo.completedSessions

        val isValidSession = notificationFrequency > 0
        // The modulo is only taken for a positive frequency
        val shouldShowNotificationPrompt = isValidSession && completedSessions % notificationFrequency == 0
        val isFirstLaunch = completedSessions == 1

        // With frequency 3, sessions 1, 3 and 6 pass while 4 fails; frequency 0 fails even on
        // session 1.
        return isValidSession && (shouldShowNotificationPrompt || isFirstLaunch)
    }
}

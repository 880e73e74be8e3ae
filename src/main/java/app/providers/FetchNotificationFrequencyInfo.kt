/*
 * Exposes the stored session count and prompt frequency, rereading the SessionFrequencyReader on
 * every property access.
 */
package app.providers

import app.feedback.session.SessionFrequencyReader

class FetchNotificationFrequencyInfo(
    private val frequencyRepo: SessionFrequencyReader,
) {
    val completedSessions: Int get() = frequencyRepo.getSessionComplete()

    val notificationFrequency: Int get() = frequencyRepo.getFrequency()
}

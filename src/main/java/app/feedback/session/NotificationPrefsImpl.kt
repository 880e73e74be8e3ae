/*
 * Stores the home notification frequency and the completed session count as two integer
 * preferences, read and written independently, with reset clearing both.
 */
package app.feedback.session

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class NotificationPrefsImpl(
    private val prefs: ReadWritePrefs
) : SessionFrequencyEditor {

    /**
     * Reads fall back to 0 when the key is absent, including after reset.
     */
    override fun getFrequency(): Int {
        return prefs.readInt(AppCacheKey.HOME_NOTIFICATION_FREQUENCY, 0)
    }

    override fun getSessionComplete(): Int {
        return prefs.readInt(AppCacheKey.SESSION_COMPLETED_COUNT, 0)
    }

    override fun reset() {
        prefs.remove(AppCacheKey.HOME_NOTIFICATION_FREQUENCY)
        prefs.remove(AppCacheKey.SESSION_COMPLETED_COUNT)
    }

    override fun updateFrequency(frequency: Int) {
        prefs.writeInt(AppCacheKey.HOME_NOTIFICATION_FREQUENCY, frequency)
    }

    override fun updateSessionCompleted(count: Int) {
        prefs.writeInt(AppCacheKey.SESSION_COMPLETED_COUNT, count)
    }
}

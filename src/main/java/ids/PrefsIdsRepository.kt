/*
 * Holds session identifiers: installation and login ids live in preferences, while app session,
 * booking and reallocation ids live only in memory and are lost with this instance. The app
 * session id starts as a fresh UUID and can be cleared to null or regenerated.
 */
package ids

import app.environment3.generateUUID
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs

class PrefsIdsRepository(private val prefs: ReadWriteKeyedPrefs) : MutableSessionIds {
    // Generated once and persisted so it survives app restarts
    override val installationId: String = run {
        // The id is read or created only once, at construction, so a later change to the stored
        // value is not seen by this instance.
        prefs.readString(PreferenceKey.INSTALLATION_ID) ?: generateUUID().also {
            prefs.writeString(PreferenceKey.INSTALLATION_ID, it)
        }
    }
    /**
     * Read from prefs on every access, so setLoginId and clearLoginId show at once.
     */
    override val loginId: String? get() = prefs.readString(PreferenceKey.IDS_REPO__LOGIN_ID)
    override var appSessionId: String? = generateUUID()
    override var bookingId: String? = null
    override var reallocationId: String? = null

    override fun clearAppSessionId() {
        appSessionId = null
    }

    override fun clearBookingId() {
        bookingId = null
    }

    override fun clearLoginId() {
        prefs.remove(PreferenceKey.IDS_REPO__LOGIN_ID)
    }

    override fun clearReallocationId() {
        reallocationId = null
    }

    override fun resetAppSessionId() {
        appSessionId = generateUUID()
    }

    override fun setLoginId(loginId: String) {
        prefs.writeString(PreferenceKey.IDS_REPO__LOGIN_ID, loginId)
    }
}

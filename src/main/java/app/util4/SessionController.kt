/*
 * Keeps a table from session key to vid, loaded from SdkPreferences or newly created, and writes
 * it back to SdkPreferences after each change.
 */
package app.util4

import app.render.SessionToVidTable

internal class SessionController {

    private val session = SdkPreferences.getInstance().getVidHashTable() ?: SessionToVidTable()

    /**
     * Creates a latest vid if none exists yet, then links the session key to that vid and saves
     * the table.
     */
    fun attachSessionKey(sessionKey: String) {
        val sdkPrefs = SdkPreferences.getInstance()
        if (sdkPrefs.getLatestVidHash() == null) {
            createVid()
        }
        sdkPrefs.getLatestVidHash()?.let { vid ->
            session.addSession(sessionKey, vid)
            sdkPrefs.setVidHashTable(session)
        }
    }

    fun createVid() {
        SdkPreferences.getInstance().setLatestVidHash(RandomStrings.getInstance().randomShortString())
    }

    fun storeSession(vid: String, sessionKey: String) {
        session.updateVidForSession(vid, sessionKey)
        SdkPreferences.getInstance().setVidHashTable(session)
    }

    /**
     * Reads only the in-memory table and does not reload it from preferences.
     */
    fun getSessionData(sessionKey: String) = session.getVidForSession(sessionKey)

    fun removeSession(sessionKey: String) {
        session.removeSession(sessionKey)
        SdkPreferences.getInstance().setVidHashTable(session)
    }
}

/*
 * Persists a flag in preferences recording whether the Firebase registration token has been
 * mapped, defaulting to false when never written.
 */
package app.fcm

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class TokenMappingStore(
    val prefs: ReadWritePrefs,
) : Mappable {
    override fun isMapped(): Boolean = prefs.readBoolean(AppCacheKey.FIREBASE_REGISTRATION_TOKEN_MAPPED, false)

    override fun markMapped() {
        prefs.writeBoolean(AppCacheKey.FIREBASE_REGISTRATION_TOKEN_MAPPED, true)
    }

    override fun markUnMapped() {
        prefs.writeBoolean(AppCacheKey.FIREBASE_REGISTRATION_TOKEN_MAPPED, false)
    }
}

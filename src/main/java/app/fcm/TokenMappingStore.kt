package app.fcm

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class TokenMappingStore(
    val prefs: ReadWritePrefs,
) : Mappable {
    /**
     * A missing flag reads as false, so the token counts as unmapped until markMapped runs.
     */
    override fun isMapped(): Boolean = prefs.readBoolean(key = AppCacheKey.FIREBASE_REGISTRATION_TOKEN_MAPPED, default = false)

    override fun markMapped() {
        prefs.writeBoolean(key = AppCacheKey.FIREBASE_REGISTRATION_TOKEN_MAPPED, data = true)
    }

    override fun markUnMapped() {
        prefs.writeBoolean(key = AppCacheKey.FIREBASE_REGISTRATION_TOKEN_MAPPED, data = false)
    }
}

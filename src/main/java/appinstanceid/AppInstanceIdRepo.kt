/*
 * Gets the Firebase app instance id and keeps it in preferences, so later reads can skip the
 * provider.
 */
package appinstanceid

import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import appinstanceid2.AppInstanceIdProvider

class AppInstanceIdRepo(
    private val getFirebaseAppInstanceId: AppInstanceIdProvider,
    private val prefs: ReadWriteKeyedPrefs
) {
    suspend fun getAppInstanceIdFromFirebase(): String? {
        // This method always calls the provider, even when an id is already stored.
        val appInstanceId: String? = getFirebaseAppInstanceId()
        // A null id leaves the stored value untouched.
        appInstanceId?.let { prefs.writeString(PreferenceKey.FIREBASE_APP_INSTANCE_ID, it) }
        return appInstanceId
    }

    // Uses the stored id and only asks Firebase when none is stored yet.
    suspend fun getAppInstanceId(): String? {
        return prefs.readString(PreferenceKey.FIREBASE_APP_INSTANCE_ID) ?: getAppInstanceIdFromFirebase()
    }
}

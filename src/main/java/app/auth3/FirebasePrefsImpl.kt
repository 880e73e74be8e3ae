package app.auth3

import android.content.Context
import app.coroutines.DispatcherProvider
import firebaseauth.FirebaseTokenStore
import kotlinx.coroutines.withContext

/**
 * Keeps the Firebase token in the app's shared preferences file named prefsName, under the key it
 * is given.
 */
class FirebasePrefsImpl(context: Context, prefsName: String) : FirebaseTokenStore {
    private val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    override suspend fun getFirebaseToken(userToken: String): String? =
        withContext(DispatcherProvider.ioDispatcher) { prefs.getString(userToken, null) }

    override suspend fun setFirebaseToken(userToken: String, firebaseToken: String?) {
        withContext(DispatcherProvider.ioDispatcher) { prefs.edit().putString(userToken, firebaseToken).apply() }
    }
}

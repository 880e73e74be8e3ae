/*
 * Supplies the chat user id by reading the SendbirdUserId key from the root prefs. The read is
 * moved onto the IO dispatcher, and a null result passes through unchanged.
 */
package app.factory2

import app.chat7.UserIdProvider
import app.coroutines.DispatcherProvider
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import kotlinx.coroutines.withContext

class SendbirdUserPrefsImpl(private val rootPrefs: ReadWriteKeyedPrefs) : UserIdProvider {

    override suspend fun getUserIdOrNull(): String? =
        withContext(DispatcherProvider.ioDispatcher) {
            rootPrefs.readString(PreferenceKey.SendbirdUserId)
        }
}

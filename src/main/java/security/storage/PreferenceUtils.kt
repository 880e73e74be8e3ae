package security.storage

import android.content.Context
import android.content.SharedPreferences
import app.coroutines.DispatcherProvider
import errors.ErrorReporter
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PreferenceUtils {

  /**
   * Generates an obfuscated file name for SharedPreferences based on the room name.
   *
   * @param roomName The room name to be obfuscated.
   * @return The SHA-256 hashed file name as a hexadecimal string, or null if an error occurs.
   */
  private fun generateObfuscatedFileNameInternal(roomName: String): String? {
    return try {
      // The same room name always gives the same 64-character lowercase hex name, since each of
      // the 32 digest bytes becomes two hex digits.
      MessageDigest.getInstance("SHA-256")
        .digest(roomName.toByteArray())
        .joinToString("") { byte -> "%02x".format(byte) }
    } catch (e: NoSuchAlgorithmException) {
      ErrorReporter.onError(e)
      null
    }
  }

  suspend fun generateObfuscatedFileName(roomName: String): String? {
    return withContext(DispatcherProvider.defaultDispatcher) {
      generateObfuscatedFileNameInternal(roomName)
    }
  }

  suspend fun getPrefs(
    context: Context,
    roomName: String,
  ): SharedPreferences {
    // Opening preferences may read from disk, so it runs on the IO dispatcher.
    return withContext(DispatcherProvider.ioDispatcher) {
      // If hashing fails, the raw room name is used as the file name, so these prefs differ from
      // the hashed file.
      val fileName = generateObfuscatedFileNameInternal(roomName) ?: roomName
      context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
  }
}

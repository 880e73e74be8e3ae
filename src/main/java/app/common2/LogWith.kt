package app.common2

import android.util.Log

/**
 * Writes one line under the tag: as an error with the throwable when there is one, else as info.
 */
fun with(tag: String, throwable: Throwable? = null, message: () -> String) {
    if (throwable != null) Log.e(tag, message(), throwable) else Log.i(tag, message())
}

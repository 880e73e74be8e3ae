package logging

import android.util.Log

/**
 * The SDK's static log. Levels as in LogLevelMappings: 0 no_log, 1 error, 2 warn, 3 info, 4 debug,
 * 5 verbose (the default). The message is built only when it is written.
 */
object Logger2 {
    private const val TAG = "Core"

    @JvmStatic
    @JvmOverloads
    fun print(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) {
        when (logLevel) {
            0 -> Unit
            1 -> Log.e(TAG, message(), throwable)
            2 -> Log.w(TAG, message(), throwable)
            3 -> Log.i(TAG, message(), throwable)
            4 -> Log.d(TAG, message(), throwable)
            else -> Log.v(TAG, message(), throwable)
        }
    }
}

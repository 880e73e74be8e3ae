// Stand-in for the MoEngage SDK's logcat log adapter (the SDK is not served by any registry): writes
// an instance's log lines to the device log up to the level its LogConfig names.
package logging

import android.util.Log
import com.moengage.core.config.LogConfig
import logmodel.LogEntry

class LogcatLogSink(private val logConfig: LogConfig) : LogSink {
    override fun isLoggable(logLevel: Int): Boolean = logLevel in 1..logConfig.level

    override fun log(
        logLevel: Int,
        tag: String,
        message: String,
        errString: String,
        logEntries: List<LogEntry>,
        throwable: Throwable?,
    ) {
        when (logLevel) {
            1 -> Log.e(tag, message, throwable)
            2 -> Log.w(tag, message, throwable)
            3 -> Log.i(tag, message, throwable)
            4 -> Log.d(tag, message, throwable)
            else -> Log.v(tag, message, throwable)
        }
    }
}

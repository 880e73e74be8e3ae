/*
 * Writes each log event to Android logcat at the priority that matches its level, passing the tag,
 * message and throwable unchanged.
 */
package app.logger3

import android.util.Log
import app.logger2.InitLoggerConfig
import app.logevent.LogEvent
import app.logevent.LogLevel2

class LogCatAppender : LogAppender {
    override suspend fun append(
        event: LogEvent
    ) {
        val tag = event.tag
        val msg = event.message
        val tr = event.throwable
        when (event.logLevel) {
            // TRACE maps to verbose, the lowest logcat priority.
            LogLevel2.TRACE -> Log.v(tag, msg, tr)
            LogLevel2.DEBUG -> Log.d(tag, msg, tr)
            LogLevel2.INFO -> Log.i(tag, msg, tr)
            LogLevel2.WARN -> Log.w(tag, msg, tr)
            LogLevel2.ERROR -> Log.e(tag, msg, tr)
        }
    }

    override fun updateConfig(loggerConfig: InitLoggerConfig) {
        // A config update only prints a line to standard output and changes no state.
        println("LogCatAppender.updateConfig()")
    }
}

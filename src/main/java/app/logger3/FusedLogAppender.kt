/*
 * Sends each log event to every appender in the current list, in list order; init replaces the
 * list wholesale and getAppenderList returns a copy.
 */
package app.logger3

import app.logevent.LogEvent

class FusedLogAppender {
    private var appenders: List<LogAppender> = emptyList()

    suspend fun append(
        event: LogEvent
    ) {
        appenders.forEach { it.append(event) }
    }

    fun getAppenderList(): List<LogAppender> {
        return appenders.toList()
    }

    fun init(logAppenderList: List<LogAppender>) {
        appenders = logAppenderList
    }
}

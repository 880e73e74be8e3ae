package app.logger5

import app.logevent.LogEvent
import org.json.JSONObject

object LogJsonFormatter {
    /**
     * One log event as a JSON object on a single line: the app's name, the event's time (unix millis), level,
     * thread, class and message, its context entries under "metadata", and the stack trace when it has an error.
     */
    fun asJsonString(log: LogEvent, appName: String): String {
        val json = JSONObject()
            .put("app_name", appName)
            .put("ts", log.ts)
            .put("level", log.logLevel.name)
            .put("thread", log.threadName)
            .put("class", log.className)
            .put("message", log.message)
            .put("metadata", JSONObject(log.metaData.mapValues { it.value?.toString() }))
        log.throwable?.let { json.put("throwable", it.stackTraceToString()) }
        return json.toString()
    }
}

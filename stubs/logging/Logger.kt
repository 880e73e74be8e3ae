// Stand-in for the MoEngage SDK's instance logger (the SDK is not served by any registry): hands each
// line, tagged with its instance id, to the instance's log sinks. Levels as in LogLevelMappings.
// The message is built only when a sink takes it.
package logging

class Logger private constructor(
    private val tag: String,
    private val instanceId: String,
    private val logSinks: Set<LogSink>,
) {
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) {
        val sinks = logSinks.filter { it.isLoggable(logLevel) }
        if (sinks.isEmpty()) return
        val line = "$instanceId ${message()}"
        val errString = throwable?.toString() ?: ""
        sinks.forEach { it.log(logLevel, tag, line, errString, emptyList(), throwable) }
    }

    companion object {
        @JvmStatic
        fun with(tag: String, instanceId: String, logSinks: Set<LogSink>): Logger = Logger(tag, instanceId, logSinks)
    }
}

package app.logevent

/**
 * One log line: its level, message, optional error and context, and where it was logged from.
 */
data class LogEvent(
    val logLevel: LogLevel2,
    val message: String,
    val throwable: Throwable? = null,
    val metaData: Map<String, Any?> = emptyMap(),
    val threadName: String = Thread.currentThread().name,
    val className: String = "",
    val ts: Long = System.currentTimeMillis(),
) {
    /** The tag to log under: the simple name of the logging class. */
    val tag: String get() = className.substringAfterLast('.')
}

enum class LogLevel2 {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}

/*
 * Logger start-up settings: logcat logging defaults to on, and the file config defaults to absent.
 */
package app.logger2

data class InitLoggerConfig(
    val logcatLoggingEnable: Boolean = true,
    val fileLoggerConfig: FileLoggerConfig? = null,
)

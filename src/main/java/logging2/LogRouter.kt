package logging2

import android.util.Log
import com.datadog.android.BuildConfig
import logapi.InternalLogger
import logapi.InternalLogger.Level
import logapi.InternalLogger.Target
import monitoring.telemetry
import sdkcore.SdkCoreHolder

/**
 * [InternalLogger] that routes internal SDK logs by target:
 *
 * - `USER` logs go to [devLogHandler].
 * - `MAINTAINER` logs go to [sdkLogHandler], if present. It is only created when the Logcat flag
 * from [BuildConfig] is enabled; otherwise `MAINTAINER` logs are dropped.
 * - `TELEMETRY` logs go to telemetry: errors, warnings and logs with a throwable are sent as errors,
 * everything else as debug.
 *
 *  @param devLogHandlerFactory lambda that creates the [LogHandler] for `USER` logs.
 *  @param sdkLogHandlerFactory lambda that creates the optional [LogHandler] for `MAINTAINER` logs.
 */
class LogRouter(
    devLogHandlerFactory: () -> LogHandler = DatadogHandlerFactory,
    sdkLogHandlerFactory: () -> LogHandler? = LogcatHandlerFactory
) : InternalLogger {

    /**
     * Both factories run once, at construction. sdkLogHandler stays null when the factory returns
     * null, so the MAINTAINER target has no handler for this router's whole lifetime.
     */
    internal val devLogHandler: LogHandler = devLogHandlerFactory()
    internal val sdkLogHandler: LogHandler? = sdkLogHandlerFactory()

    override fun log(
        level: Level,
        target: Target,
        message: String,
        throwable: Throwable?
    ) {
        when (target) {
            Target.USER -> devLogHandler.log(toPriority(level), message, throwable)
            // The safe call drops MAINTAINER logs silently when no Logcat handler was created.
            Target.MAINTAINER -> sdkLogHandler?.log(toPriority(level), message, throwable)
            // A throwable sends the log as a telemetry error even at VERBOSE, DEBUG or INFO.
            Target.TELEMETRY ->
                if (level == Level.ERROR || level == Level.WARN || throwable != null) {
                    telemetry.error(message, throwable)
                } else {
                    telemetry.debug(message)
                }
        }
    }

    override fun log(
        level: Level,
        targets: List<Target>,
        message: String,
        throwable: Throwable?
    ) {
        // Each target gets the same message once per occurrence. An empty list logs nothing, and a
        // duplicated target logs twice.
        targets.forEach { log(level, it, message, throwable) }
    }

    companion object {

        /**
         * Maps internal [Level] to [LogHandler] priority.
         */
        internal fun toPriority(level: Level): Int {
            return when (level) {
                Level.VERBOSE -> Log.VERBOSE
                Level.DEBUG -> Log.DEBUG
                Level.INFO -> Log.INFO
                Level.WARN -> Log.WARN
                Level.ERROR -> Log.ERROR
            }
        }

        /**
         * Creates the `USER` [LogHandler], filtered by [VerbosityPredicate].
         */
        internal val DatadogHandlerFactory = { LogHandler("Datadog", VerbosityPredicate) }

        internal object LogcatHandlerFactory : Function0<LogHandler?> {
            /**
             * BuildConfig.LOGCAT_ENABLED is read on every invoke. A false value yields no handler
             * rather than one that filters.
             */
            override fun invoke(): LogHandler? = if (BuildConfig.LOGCAT_ENABLED) LogHandler("DD_LOG") else null

        }

        /**
         * Lets through only priorities at or above the global SDK core verbosity.
         */
        private object VerbosityPredicate : Function1<Int, Boolean> {

            override fun invoke(priority: Int): Boolean {
                // Verbosity is read on every call, so a change to the global SDK core takes effect
                // without rebuilding the handler. This relies on the android.util.Log priorities
                // rising from VERBOSE (2) to ERROR (6).
                return priority >= SdkCoreHolder.globalSdkCore.verbosity
            }
        }
    }
}

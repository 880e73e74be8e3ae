/*
 * Sets up the global logging pipeline and lists stored log files for upload. init publishes the
 * coroutine scope, the application-context attribute provider and a fused appender into Logger3's
 * shared state, which AndroidLogger reads on each log call. A mutex and flag in the companion,
 * shared by every client instance, make later calls after a completed setup only push the new
 * config to the existing appenders. getFiles scans the app's log_files directory and keeps
 * compressed logs whose name-derived timestamps fall in the requested minute-precision range.
 */
package app.logger2

import android.content.Context
import app.logger3.FusedLogAppender
import app.logger3.LogAppender
import app.logger3.LogCatAppender
import app.logger3.LogFileAppender
import java.io.File
import app.duration2.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logfile.toLocalTsByName
import logfile.toMP

class AndroidLoggerClient(
    private val context: Context,
    private val coroutineScope: LoggerScope
) : Logger3 {

    /**
     * Lazy so one FusedLogAppender is created on first use and reused by both init branches and by
     * the global reference.
     */
    private val appenders: Lazy<FusedLogAppender> = lazy {
        FusedLogAppender()
    }

    override suspend fun init(initLoggerConfig: InitLoggerConfig) {
        // Set before taking the lock, so logging calls can launch before appenders exist; those
        // events are discarded by the null appender check.
        Logger3.loggerCoroutineScope = coroutineScope

        withContext(Dispatchers.IO) {
            initMutex.withLock {
                if (initialized) {
                    appenders.value.getAppenderList().forEach {
                        it.updateConfig(initLoggerConfig)
                    }
                } else {
                    val appContext = context.applicationContext
                    // The application context must implement CommonAppAttributesProvider,
                    // otherwise this cast throws ClassCastException and init fails.
                    Logger3.commonAppAttributes = appContext as CommonAppAttributesProvider

                    val appenderList = mutableListOf<LogAppender>()

                    if (initLoggerConfig.logcatLoggingEnable) {
                        appenderList.add(LogCatAppender())
                    }

                    if (initLoggerConfig.fileLoggerConfig != null) {
                        appenderList.add(LogFileAppender(initLoggerConfig.fileLoggerConfig, context, coroutineScope))
                    }

                    appenders.value.init(appenderList)
                    Logger3.globalFusedLogAppender = appenders.value

                    // Set only when a file logger was configured, so a logcat-only init leaves it
                    // false and the next init rebuilds the appender list instead of updating it.
                    if (initLoggerConfig.fileLoggerConfig != null) {
                        initialized = true
                    }
                }
            }
        }
    }

    override suspend fun getFiles(fileStartTime: DateTimeUtils?, fileEndTime: DateTimeUtils?): List<LogFile> {
        return withContext(Dispatchers.IO) {
            val directoryPath = context.filesDir.absolutePath

            val logDirectory = File(directoryPath, "log_files")
            // listFiles returns null when the directory is missing or unreadable, which the
            // null-safe chain turns into an empty list.
            val files = logDirectory.listFiles()
            val filesList = files?.toList()?.also {
                logger().info(
                    message = { "Log files to be uploaded : $it" },
                    tag = "AndroidLoggerClient"
                )
            }

            val filesBetweenStartTimeFileName = filesList?.filter { it.name.contains(".log.gz") }?.filter {
                // Both bounds are inclusive and a null bound means unbounded; a start of 10:15:42
                // still keeps a file named for 10:15.
                fileStartTime == null || it.toMP().toLocalTsByName() >= fileStartTime.toLocalTs()
            }

            val filesBetweenStartEndTimeFileName = filesBetweenStartTimeFileName?.filter {
                fileEndTime == null || it.toMP().toLocalTsByName() <= fileEndTime.toLocalTs()
            }

            filesBetweenStartEndTimeFileName?.map { it.toMP() } ?: emptyList()
        }
    }

    // Local time cut down to whole minutes, matching the precision of the log file names
    private fun DateTimeUtils.toLocalTs(): DateTimeUtils {
        // Formatting and reparsing with this pattern drops seconds and below, so 10:15:42.300
        // becomes 10:15:00.
        val dateTimeFormat = "yyyy-MM-dd-HH-mm"
        val localTime = local.format(dateTimeFormat)
        return DateTimeUtils.parse(dateTimeFormat, localTime)
    }

    companion object {
        /**
         * Kept in the companion, so it is shared across all clients in the process, not per
         * instance.
         */
        private var initialized = false
        private val initMutex = Mutex()
    }
}

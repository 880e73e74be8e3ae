/*
 * Writes each log event to a time-bucketed .log file under the app's files directory, then hands
 * finished .log files to the compressor and uploader and deletes expired .log.gz files. append
 * runs on the IO dispatcher behind one mutex, so writing, compressing and cleanup never interleave
 * between callers. loggerConfig is read on every write and can be replaced through updateConfig.
 */
package app.logger3

import android.content.Context
import app.duration2.DateTimeUtils as DateTime
import app.logger2.FileLoggerConfig
import app.logger2.InitLoggerConfig
import app.logger2.LogTimings
import app.logger2.Logger3
import app.logger5.LogJsonFormatter
import app.logger6.LogEncryptor
import app.logevent.LogEvent
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logfile.toLocalTsByName
import logfile.toMP

class LogFileAppender(
    initLoggerConfig: FileLoggerConfig,
    private val context: Context,
    private val scope : CoroutineScope
) : LogAppender {

    private var loggerConfig: FileLoggerConfig = initLoggerConfig

    private val encryptor by lazy { LogEncryptor() }
    private val compressor by lazy { GZIPFile() }

    fun getLogDirectory(): String {
        return "${context.filesDir.absolutePath}${File.separator}log_files"
    }

    /**
     * Every .log file except the one just written goes to the compressor and then to the
     * continuous uploader, if one is set. It returns early when the directory cannot be listed or
     * nothing matches.
     */
    suspend fun compressLogFile(currentFileName: String) {
        val logDir =  File(getLogDirectory())
        val logFiles = logDir.listFiles()?.toList()?.filter { file ->
            file.name.endsWith(".log") && file.name != currentFileName
        }

        if (logFiles.isNullOrEmpty()) return

        logFiles.forEach {
            compressor(it)
            Logger3.Companion.continuesLogUploader?.invoke(it.toMP())
        }
    }

    private val mutex = Mutex()

    override suspend fun append(log: LogEvent) {
        withContext(Dispatchers.IO) {
                mutex.withLock {
                    // A failed write is rethrown in a new coroutine on scope, so the error goes to
                    // that scope rather than the caller. Cleanup below still runs under the lock.
                    runCatching {
                        invokeActual(log)
                    }.onFailure {
                        scope.launch {
                            throw it
                        }
                    }
                    maybeCleanUpOldFiles()
                }
        }
    }

    private fun maybeCleanUpOldFiles() {
        // Delete compressed logs older than the retention period
        val curr = DateTime.nowLocal().minus(loggerConfig.backupRetentionDuration)
        val logDirectory = File(getLogDirectory())
        logDirectory.listFiles()?.filter {
            it.name.contains(".log.gz") && it.toMP().toLocalTsByName() < curr
        }?.forEach {
            it.delete()
        }
    }

    suspend fun invokeActual(log: LogEvent) {
        Logger3.Companion.logMetadataUploader?.invoke(log)

        // When the whitelist is enabled, a message that fully matches any pattern is not written,
        // though its metadata was already passed on above.
        if (loggerConfig.whitelistedLogsConfig.enabled && loggerConfig.whitelistedLogsConfig.whitelistedLogs
                .any { Regex(it).matches(log.message) }
        ) {
            return
        }

        val now = DateTime.nowLocal().local
        val hour = now.format("yyyy-MM-dd-HH")
        val rollupTime: Int = LogTimings.ROLL_UP_TIME.minutes.toInt()
        // For example, a 15-minute roll-up at minute 47 gives 47 / 15 = 3, so the name is
        // app_logs_3 followed by the hour string. A zero roll-up time throws here.
        val minute = (now.minutes) / rollupTime
        val file = "app_logs_$minute$hour-.log"

        val logDirectory = File(getLogDirectory())
        if (!logDirectory.exists()) {
            logDirectory.mkdir()
        }
        val logPath = "${getLogDirectory()}${File.separator}$file"
        val logFile = File(logPath)

        if (!logFile.exists()) {
            logFile.createNewFile()
        }

        FileWriter(logFile, true).use { fileWriter ->
            java.io.BufferedWriter(fileWriter).use { bufferedWriter ->
                val data = LogJsonFormatter.asJsonString(log, loggerConfig.appName)
                bufferedWriter.write(encryptor(loggerConfig.encryptionPublicKey, data))
            }
        }

        // Once the bucket changes, the previous file is compressed on the next event.
        compressLogFile(file)
        Logger3.Companion.continuesLogUploader?.maybeUploadCachedFile()
    }

    override fun updateConfig(loggerConfig: InitLoggerConfig) {
        // A null fileLoggerConfig keeps the current config.
        this.loggerConfig = loggerConfig.fileLoggerConfig ?: return
    }

}

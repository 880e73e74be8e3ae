package app.logger2

import app.duration2.DateTimeUtils
import app.logger3.FusedLogAppender
import kotlinx.coroutines.CoroutineScope

interface Logger3 {

    /**
     * Both bounds are nullable, so either or both may be omitted.
     */
    suspend fun getFiles(fileStartTime: DateTimeUtils?, fileEndTime: DateTimeUtils?): List<LogFile>

    suspend fun init(initLoggerConfig: InitLoggerConfig)

    /**
     * Process-wide holders. Every one starts null, so readers must handle null until it is set.
     */
    companion object {
        var globalFusedLogAppender: FusedLogAppender? = null
        var loggerCoroutineScope: CoroutineScope? = null
        var commonAppAttributes: CommonAppAttributesProvider? = null
        var continuesLogUploader: ContinuesLogUploader? = null
        var logMetadataUploader: LogMetadataUploader? = null
    }
}

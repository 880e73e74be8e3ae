/*
 * Describes a batch upload: device identity, files, optional start delay, target bucket, sync mode
 * and which WorkManager worker class runs it.
 */
package kmp.remoteconfig

import androidx.work.ListenableWorker
import app.duration2.Duration2
import app.logger2.LogFile

data class CoreUploadLogsRequest(
    val mobile: String?,
    val deviceId: String,
    val files: List<LogFile>,
    val initialDelay : Duration2? = null,
    val workerClass: Class<out ListenableWorker>,
    val bucketName : String,
    val loggerType : SyncMode
)

/*
 * Collects log files for a requested time range and forwards them as an on-demand upload to
 * CoreLogUploadManager. invoke launches the work on the Default dispatcher and returns at once, so
 * failures reach the injected exception handler rather than the caller. Suspending code can call
 * invokeActual directly and then sees the exceptions itself.
 */
package app.di.factories

import android.content.Context
import android.content.pm.PackageManager
import app.logger2.Logger3
import app.logger2.LoggerOwner
import app.retry3.withStatusCode
import `in`.porter.kmputils.commons.logger.exceptions.LogFileUploadException
import `in`.porter.kmputils.commons.logger.worker.OnDemandUploadLogFileWorker
import kmp.remoteconfig.CoreUploadLogsRequest
import kmp.remoteconfig.SyncMode
import kmp.remoteconfig.UploadOnDemandLogsRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.duration2.DateTimeUtils
import kotlin.coroutines.CoroutineContext

class OnDemandLogUploadManager(
    private val context: Context,
    private val loggerClient: Logger3,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
    private val coreLogUploadManager: CoreLogUploadManager,
) : CoroutineScope {
    companion object : LoggerOwner
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + coroutineExceptionHandler

    suspend fun invokeActual(request: UploadOnDemandLogsRequest) {
        val startTs = request.uploadLogsStartTsInEpoch
        val files =
            loggerClient.getFiles(startTs, request.uploadLogsEndTsInEpoch)
        // An empty result with a start time before the app's first install time means the logs
        // predate this install, and this throws with status 509. Other empty results reach
        // CoreLogUploadManager, which throws with 510.
        if (files.isEmpty() && startTs != null) {
            val packageManager = context.packageManager
            // Android 13 and later use the PackageInfoFlags overload, and older versions use the
            // int-flags call.
            val packageInfo =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    packageManager.getPackageInfo(context.packageName, 0)
                }
            val installedTime = DateTimeUtils.fromUnix(packageInfo.firstInstallTime)
            if (startTs < installedTime) {
                val exp = LogFileUploadException.AppReinstalledException("Application has been reinstalled")
                throw exp.withStatusCode(509)
            }
        }
        // No initial delay is set here, unlike the background path's random delay.
        val uploadLogsRequest =
            CoreUploadLogsRequest(
                mobile = request.mobile,
                deviceId = request.deviceId,
                files = files,
                workerClass = OnDemandUploadLogFileWorker::class.java,
                bucketName = request.bucketName,
                loggerType = SyncMode.OnDemand,
            )
        coreLogUploadManager(uploadLogsRequest)
    }

    operator fun invoke(request: UploadOnDemandLogsRequest) {
        request.logD(logger, "OnDemandLogUploadManager")
        launch {
            invokeActual(request)
        }
    }
}

/*
 * Decides whether a continuous-logging file is uploaded now, held back, or skipped, and passes
 * uploads to CoreLogUploadManager gzipped and with a random start delay. invoke checks the country
 * audience and app version, then either enqueues at once or stores the file in pendingUpload when
 * the app has sat in background too long. maybeUploadCachedFile must be called later to release
 * that held file once the app is in foreground.
 */
package app.di.factories

import app.config2.AppConfig2
import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.logger.compression.LogCompressor
import app.logger2.LogFile
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.logger.worker.ContinuesUploadLogFileWorker
import kmp.remoteconfig.CachedLogUploadRequest
import kmp.remoteconfig.CoreContinuesUploadLogsRequest
import kmp.remoteconfig.CoreUploadLogsRequest
import kmp.remoteconfig.SyncMode
import kmp.remoteconfig.toCoreContinuesUploadLogsRequest
import kotlin.random.Random

class BackgroundLogUploader(private val baseAppDependencies: AppConfig2,
                            private val logUploadManager : CoreLogUploadManager) {
    companion object {
        private val defaultTimeout = Duration2.fromSeconds(10 * 2)
    }
    // File held back while the app is in background, with the time until which it may still be uploaded
    private var pendingUpload : Pair<LogFile, DateTimeUtils>? = null

    private fun enqueueUpload(request : CoreContinuesUploadLogsRequest) {
        // nextInt excludes its upper bound, so the work starts between 10 and 299 seconds after
        // enqueueing.
        val initialDelay = Duration2.fromSeconds(Random.nextInt(10, 300))
        val uploadLogsRequest = CoreUploadLogsRequest(
            request.mobile, request.deviceId,
            listOf(LogCompressor.toGzip(request.file)),
            initialDelay, ContinuesUploadLogFileWorker::class.java,
            request.loggerConfig.uploadLogsGCSBucketName, SyncMode.Continuous)
        logUploadManager(uploadLogsRequest)
    }

    fun invoke(request : CoreContinuesUploadLogsRequest) {
        val currentCountry = baseAppDependencies.countryRepo.countryNullable ?: Country.IndiaCountry
        val currentVersion = baseAppDependencies.versionCode
        // A null enableVersionCode allows every version; with 120 configured, version 118 fails
        // and 120 passes.
        val versionOk = request.loggerConfig.continuesLoggingConfig.enableVersionCode.let { if (it == null) true else currentVersion >= it }
        // Uses the first config matching the country's server code, with India assumed when no
        // country is known; a missing config or audience counts as not eligible, and nothing is
        // uploaded.
        if (request.loggerConfig.continuesLoggingConfig.countryWiseConfig.firstOrNull { it.countryCode == currentCountry.countryCode.serverCode }?.audience?.isEligible(request.mobile) == true && versionOk) {
            if (!request.isAppInForeground) {
                val lastForeground = request.lastAppForegroundTs?.let { DateTimeUtils(it.toLong()) }
                val bgTimeout = request.loggerConfig.continuesLoggingConfig.backgroundUploadTimeoutInMinutes
                if (lastForeground != null && bgTimeout != null) {
                    val diffMinutes = (DateTimeUtils.now() - lastForeground).minutes.toInt()
                    // With a 30-minute timeout and last foreground 45 minutes ago the file is held
                    // for 20 seconds; a newer held file replaces any earlier one. If either value
                    // is null the upload goes ahead.
                    if (diffMinutes >= bgTimeout) {
                        pendingUpload = Pair(request.file, DateTimeUtils.now() + defaultTimeout)
                        return
                    }
                }
            }
            enqueueUpload(request)
        }
    }
    fun maybeUploadCachedFile(request: CachedLogUploadRequest) {
        pendingUpload?.let { (file, createdOn) ->
            val now = DateTimeUtils.now()
            // An expired deadline drops the file even if the app is now in foreground; an
            // unexpired file stays held while the app is still in background.
            if (createdOn < now) {
                pendingUpload = null
                return
            }
            if (request.isAppInForeground) {
                pendingUpload = null
                val uploadRequest = request.toCoreContinuesUploadLogsRequest(file)
                enqueueUpload(uploadRequest)
            }
        }
    }
}

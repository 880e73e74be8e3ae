/*
 * Turns a CoreUploadLogsRequest into one WorkManager job per file, renaming each file with the
 * mobile number and device id and building its server path and bucket from the environment, logger
 * type, file name and country.
 */
package app.di.factories

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.config2.AppConfig2
import app.config2.AppEnvironment
import app.country3.CountryRepo
import app.logger2.LoggerOwner
import app.logupload.buildLogUploadWorkRequest
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.logger.exceptions.LogFileUploadException
import app.retry3.withStatusCode
import kmp.remoteconfig.CoreUploadLogsRequest

class CoreLogUploadManager(
    private val workManager: WorkManager,
    private val countryRepo: CountryRepo,
    private val baseAppDependencies: AppConfig2,
) {
    companion object : LoggerOwner
    operator fun invoke(request: CoreUploadLogsRequest) {
        // A request without a mobile number is ignored without error, while an empty file list
        // throws with status 510.
        val mobile = request.mobile ?: return

        if (request.files.isEmpty()) {
            val exp = LogFileUploadException.LogFileNotFoundException("UploadLogs: NoFilesToUpload")
            throw exp.withStatusCode(510)
        }

        request.files
            .map { it.copy(name = it.name.replace("app_logs", "${mobile}_${request.deviceId}")) }
            .forEach { file ->
                file.logD(logger, "CoreLogUploadManager")
                val prefix = if (baseAppDependencies.environment == AppEnvironment.Production) "prod" else "staging"
                val serverFilePath =
                    buildString {
                        // For a name "a_b_x-y-z-h-m.log.gz", the first segment "a" is used and the
                        // last segment, minus its suffix, loses its final two dash parts to give
                        // "x/y/z", so the path is prefix/type/a/x/y/z/name.
                        val fileDetails = file.name.split("_")
                        val branch = fileDetails.first()
                        val logDate =
                            fileDetails.last().removeSuffix(".log.gz").split("-").dropLast(2).joinToString("/")
                        append(prefix).append("/").append(request.loggerType.name.lowercase())
                            .append("/")
                        append(branch).append("/").append(logDate)
                        append("/").append(file.name)
                    }
                // An unknown country counts as India, so the bucket becomes "dom-" or "int-" plus
                // the configured name.
                val country = if ((countryRepo.countryNullable ?: Country.IndiaCountry) == Country.IndiaCountry) "dom" else "int"
                val uploadLogsRequest =
                    buildLogUploadWorkRequest(
                        filePath = file.absolutePath,
                        fileName = serverFilePath,
                        bucketName = "$country-${request.bucketName}",
                        initialDelay = request.initialDelay,
                        worker = request.workerClass
                    )
                // Keyed by file name with REPLACE, so enqueueing the same file again cancels and
                // supersedes any pending job for it.
                workManager.enqueueUniqueWork(file.name, ExistingWorkPolicy.REPLACE, uploadLogsRequest)
            }
    }
}

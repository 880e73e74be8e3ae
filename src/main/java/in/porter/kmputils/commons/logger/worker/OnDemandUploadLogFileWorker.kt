/*
 * Worker that uploads one log file named in its input data. The name, path and bucket keys, with
 * runAttemptCount, become an UploadLogFileRequest, and UploadLogFileWork's Result is returned
 * unchanged.
 */
package `in`.porter.kmputils.commons.logger.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.logger2.LogFile
import app.logupload.UploadLogFileWork
import kmp.remoteconfig.UploadLogFileRequest

internal class OnDemandUploadLogFileWorker(
        context: Context,
        params: WorkerParameters,
        private val uploadLogFileWork: UploadLogFileWork
) : LoggerWorker(context, params) {

        override suspend fun doWorkWithTrace(): Result {
                val fileName = inputData.getString("input_file_name")
                val filePath = inputData.getString("input_file_path")
                val bucketName = inputData.getString("input_bucket_name")
                // If any of the three keys is absent, the work ends as success rather than
                // failure, so it is never retried.
                return if (fileName != null && filePath != null && bucketName != null) {
                        val logFile = LogFile(fileName, filePath)
                        val uploadLogFileRequest = UploadLogFileRequest(
                                file = logFile,
                                runAttemptCount = runAttemptCount,
                                bucketName = bucketName
                        )
                        // Returning this Result directly lets UploadLogFileWork alone choose
                        // success, retry or failure; runAttemptCount, 0 on the first run, counts
                        // earlier attempts.
                        uploadLogFileWork.invoke(uploadLogFileRequest)
                } else {
                        Result.success()
                }
        }
}

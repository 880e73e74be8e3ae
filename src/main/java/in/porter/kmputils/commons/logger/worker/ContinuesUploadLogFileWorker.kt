/*
 * WorkManager worker that reads a log file name, path and bucket from its input data. It combines
 * them with the current run attempt count into an UploadLogFileRequest and returns whatever
 * UploadLogFileWork produces.
 */
package `in`.porter.kmputils.commons.logger.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.logger2.LogFile
import app.logupload.UploadLogFileWork
import kmp.remoteconfig.UploadLogFileRequest

internal class ContinuesUploadLogFileWorker(
    context: Context,
    params: WorkerParameters,
    private val uploadLogFileWork: UploadLogFileWork
) : LoggerWorker(context, params) {

    override suspend fun doWorkWithTrace(): Result {
        val fileName = inputData.getString("input_file_name")
        val filePath = inputData.getString("input_file_path")
        val bucketName = inputData.getString("input_bucket_name")
        // If any key is missing, the work ends as success, so WorkManager does not retry it.
        return if (fileName != null && filePath != null && bucketName != null) {
            val logFile = LogFile(fileName, filePath)
            val uploadLogFileRequest = UploadLogFileRequest(
                file = logFile,
                runAttemptCount = runAttemptCount,
                bucketName = bucketName
            )
            return uploadLogFileWork.invoke(uploadLogFileRequest)
        } else {
            Result.success()
        }
    }
}

/*
 * Uploads a local file to S3 in the background through WorkManager, with the transfer manager also
 * deleting the file. The companion builds a one-time request that carries the bucket, key and path
 * as input data. The worker reads the same two keys back when it runs. A failed upload returns
 * retry, so WorkManager reruns it under the request's network constraint and backoff.
 */
package `in`.porter.kmputils.instrumentation.aws.s3

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import s3transfer.S3File
import s3transfer.S3TransferManager
import s3transfer.getFile
import s3transfer.getS3File
import s3transfer.putFile
import s3transfer.putS3File

import java.util.UUID
import java.util.concurrent.TimeUnit

import common.LocalFile
import app.logger2.LoggerOwner

class S3UploadWorker(
    context: Context, params: WorkerParameters,
    private val s3TransferManager: S3TransferManager
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val s3File = inputData.getS3File(INPUT_DATA_S3_FILE)
        val file = inputData.getFile(INPUT_DATA_FILE)

        // Any exception from the upload is logged and turned into retry rather than failure, so a
        // transient error does not drop the job.
        try {
            s3TransferManager.uploadAndDeleteFile(s3File, file)
        } catch (exception: Exception) {
            logger.error(exception) { "S3 Worker failed to upload file at path: ${file.absolutePath}" }
            return Result.retry()
        }
        return Result.success()
    }

    internal companion object : LoggerOwner {

        /**
         * createInputData and doWork share these keys, so renaming one side breaks reading the
         * input.
         */
        private const val INPUT_DATA_S3_FILE = "input_data_s3_file"
        private const val INPUT_DATA_FILE = "input_data_file"

        private fun createInputData(s3File: S3File, file: LocalFile): Data {
            return Data.Builder()
                .putS3File(INPUT_DATA_S3_FILE, s3File)
                .putFile(INPUT_DATA_FILE, file)
                .build()
        }

        fun getWorkRequestParams(
            bucketName: String,
            objectKey: String,
            filePath: String,
        ): OneTimeWorkRequest {
            val s3File = S3File(bucketName, objectKey)
            // Each request gets a fresh random UUID, so two requests for the same path hold
            // distinct LocalFile values.
            val file = LocalFile(UUID.randomUUID().toString(), filePath)
            val input = createInputData(s3File = s3File, file = file)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The object-key tag lets callers find or cancel this work. Retries wait one minute,
            // then about two, then four, and run only while connected.
            return OneTimeWorkRequestBuilder<S3UploadWorker>()
                .addTag(objectKey)
                .setInputData(input)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
        }
    }
}

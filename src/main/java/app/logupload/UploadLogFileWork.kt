/*
 * Uploads a log file to a storage bucket and turns the outcome into a WorkManager Result. invoke
 * wraps invokeActual. A missing file counts as success, and a finished upload deletes the local
 * copy. Any thrown error is logged and reported to CrashExceptionHandler. It then becomes retry or
 * failure, depending on the request's run attempt count.
 */
package app.logupload

import androidx.work.ListenableWorker.Result
import app.logger2.logger
import app.storage.StorageTaskProvider
import app.ui.res.CrashExceptionHandler
import kmp.remoteconfig.UploadLogFileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

class UploadLogFileWork(
    private val storageProvider: StorageTaskProvider
) {

    companion object {
        private const val attemptCountToMaxFailureBeforeDroppingLog = 10
    }

    private suspend fun invokeActual(uploadLogFileRequest: UploadLogFileRequest) = withContext(Dispatchers.IO) {
        val file = File(uploadLogFileRequest.file.absolutePath)
        if (!file.exists()) {
            logger(this).warn(
                message = {
                    "$uploadLogFileRequest: File to upload does not exist"
                },
                tag = "UploadLogFileWork"
            )
            // There is nothing to upload, so returning success stops the work from being retried.
            return@withContext Result.success()
        }

        val storageRef = storageProvider("gs://${uploadLogFileRequest.bucketName}")
            .reference
            .child(uploadLogFileRequest.file.name)

        FileInputStream(file).use {
            // await suspends until the storage task finishes and throws if the task fails, which
            // invoke turns into retry or failure.
            storageRef.putStream(it).await()
        }

        if (file.exists()) {
            file.delete()
        }
        Result.success()
    }

    suspend operator fun invoke(uploadLogFileRequest: UploadLogFileRequest) = try {
        invokeActual(uploadLogFileRequest)
    } catch (e: Throwable) {
        logger(this).error(
            e,
            message = { "error uploading log file" },
            tag = "UploadLogFileWork"
        )
        CrashExceptionHandler(e)

        // Retries while the attempt count is at most 10: attempt 10 still retries, but attempt 11
        // returns failure and leaves the file in place.
        if (uploadLogFileRequest.runAttemptCount <= attemptCountToMaxFailureBeforeDroppingLog) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}

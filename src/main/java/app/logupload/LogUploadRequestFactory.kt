/*
 * Builds a one-time WorkManager request that uploads one log file. The path, name and bucket go in
 * as input data, and the work waits for a network connection. An optional delay postpones the
 * first run.
 */
package app.logupload

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.duration2.Duration2
import java.time.Duration
import java.util.concurrent.TimeUnit

fun buildLogUploadWorkRequest(
    filePath: String,
    fileName: String,
    bucketName: String,
    initialDelay: Duration2?,
    worker: Class<out ListenableWorker>
): OneTimeWorkRequest {
    val input = Data.Builder()
        .putString("input_file_path", filePath)
        .putString("input_file_name", fileName)
        .putString("input_bucket_name", bucketName)
        .build()

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    return OneTimeWorkRequest.Builder(worker)
        .setInputData(input)
        .setConstraints(constraints)
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            2,
            TimeUnit.MINUTES
        )
        .apply {
            initialDelay?.let {
                // Converts the delay's seconds into a java.time Duration; a null delay leaves no
                // initial delay set.
                setInitialDelay(Duration.ofSeconds(it.seconds.toLong()))
            }
        }
        .build()
}

package `in`.porter.kmputils.instrumentation.eldalio.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Runs when the report is due and hands the report to TrackAppsWorker, started at a random point
 * within the maximum delay interval so that devices do not all report at once.
 */
class ScheduleTrackAppsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val maxDelayMillis = inputData.getLong(TrackAppsWorker.MAX_DELAY_INTERVAL_MILLIS, 0L)
        val request = OneTimeWorkRequestBuilder<TrackAppsWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(inputData)
            .setInitialDelay(if (maxDelayMillis > 0) Random.nextLong(maxDelayMillis) else 0L, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(TRACK_APPS_WORK, ExistingWorkPolicy.REPLACE, request)
        return Result.success()
    }

    private companion object {
        const val TRACK_APPS_WORK = "TRACK_APPS_WORK"
    }
}

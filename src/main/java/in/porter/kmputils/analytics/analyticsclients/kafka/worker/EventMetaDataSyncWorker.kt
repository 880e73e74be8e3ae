/*
 * Runs as a WorkManager coroutine worker that obtains a TrashLimitBreachRecorder from its supplier
 * and invokes it, reporting success.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.kafka.TrashLimitBreachRecorder
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier

class EventMetaDataSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val maybeRecordTrashLimitBreachedException: ValueSupplier<TrashLimitBreachRecorder>
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // The supplier is resolved inside the try, so an exception while obtaining it is
            // reported and retried, just like an exception from the invocation itself.
            val eventPublisher = maybeRecordTrashLimitBreachedException.get()
            eventPublisher.invoke()
            Result.success()
        } catch (e: Exception) {
            CrashExceptionHandler.invoke(e)
            // WorkManager reschedules the work according to the request's backoff policy.
            Result.retry()
        }
    }
}

/*
 * Runs as a WorkManager coroutine worker that invokes the supplied DeleteExpiredEvents, returning
 * success when the invocation completes.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics10.DeleteExpiredEvents
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier

class TrashEventWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val deleteExpiredEvents: ValueSupplier<DeleteExpiredEvents>
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // The value is obtained inside the try, so an exception during supply is reported to
            // CrashExceptionHandler and the work retried.
            val eventPublisher = deleteExpiredEvents.get()
            eventPublisher.invoke()
            Result.success()
        } catch (e: Exception) {
            CrashExceptionHandler.invoke(e)
            // Any exception leads WorkManager to schedule another attempt instead of marking the
            // work failed.
            Result.retry()
        }
    }
}

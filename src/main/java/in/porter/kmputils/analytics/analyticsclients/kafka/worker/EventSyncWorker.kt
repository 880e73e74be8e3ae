/*
 * Runs as a WorkManager coroutine worker that flushes the supplied EventPublisher, returning
 * success when the flush completes.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ui.res.CrashExceptionHandler
import app.util.supplier.ValueSupplier
import events.publisher.EventPublisher

class EventSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val eventPublisher: ValueSupplier<EventPublisher>
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // The publisher is fetched inside the try, so an exception during supply is reported
            // to CrashExceptionHandler and then retried.
            val eventPublisher = eventPublisher.get()
            eventPublisher.flush()
            Result.success()
        } catch (e: Exception) {
            CrashExceptionHandler.invoke(e)
            // Retry lets WorkManager schedule another attempt, so a failed flush runs again.
            Result.retry()
        }
    }
}

/*
 * Creates the analytics background workers that WorkManager requests by class name. Each of the
 * three known worker classes gets the app context, the run's parameters and one supplier from the
 * constructor. Any other name returns null, which lets WorkManager fall back to its default
 * reflective creation. The suppliers are passed to the workers unresolved.
 */
package app.analytics.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics.kafka.TrashLimitBreachRecorder
import app.analytics10.DeleteExpiredEvents
import app.util.supplier.ValueSupplier
import events.publisher.EventPublisher
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventMetaDataSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventSyncWorker
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.TrashEventWorker

class AnalyticsWorkerFactory(
    private val publisher: ValueSupplier<EventPublisher>,
    private val maybeRecordTrashLimitBreachedException: ValueSupplier<TrashLimitBreachRecorder>,
    private val deleteExpiredEvents: ValueSupplier<DeleteExpiredEvents>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Keys are fully qualified JVM class names, the same string WorkManager stores for a
        // request built from that class, so each branch matches work enqueued for that worker
        // type.
        return when (workerClassName) {
            EventSyncWorker::class.java.name -> EventSyncWorker(
                appContext,
                workerParameters,
                publisher
            )

            EventMetaDataSyncWorker::class.java.name -> EventMetaDataSyncWorker(
                appContext,
                workerParameters,
                maybeRecordTrashLimitBreachedException
            )

            TrashEventWorker::class.java.name -> TrashEventWorker(
                appContext,
                workerParameters,
                deleteExpiredEvents
            )

            else -> null
        }
    }
}

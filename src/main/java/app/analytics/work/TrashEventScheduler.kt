package app.analytics.work

import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import app.events2.EventConfig2
import app.util3.WorkManagerProvider
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.TrashEventWorker
import java.util.concurrent.TimeUnit

/**
 * config is a plain constructor parameter and is not kept as a property.
 */
class TrashEventScheduler(
    private val workManager: WorkManagerProvider,
    config: EventConfig2
) : TrashSyncJob {

    private val trashEventPeriodicIntervalInMs = config.trashEventPeriodicIntervalInMs
    private val workerBackOffIntervalInMs = config.workerBackOffIntervalInMs

    companion object {
        private const val TRASH_EVENT_WORK = "TRASH_EVENT_WORK"
    }

    override fun execute() {
        // Expired events are deleted from the local store, so no network is needed; failed runs
        // retry with exponentially growing delays from the configured base.
        val trashEventWorker = PeriodicWorkRequestBuilder<TrashEventWorker>(
            trashEventPeriodicIntervalInMs,
            TimeUnit.MILLISECONDS
        ).setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            workerBackOffIntervalInMs,
            TimeUnit.MILLISECONDS
        ).build()

        // KEEP leaves a request already queued under this unique name in place.
        workManager.get().enqueueUniquePeriodicWork(
            TRASH_EVENT_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            trashEventWorker
        )
    }
}

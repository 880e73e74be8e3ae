/*
 * Enqueues the periodic event publishing worker under a single unique name, gated on a connected
 * network. The interval and the exponential backoff base are read from the config in milliseconds.
 * Because of KEEP, repeat calls leave an already queued request and its timing unchanged.
 */
package app.analytics.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import app.events2.EventConfig2
import app.util3.WorkManagerProvider
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventSyncWorker
import java.util.concurrent.TimeUnit

class EventSyncScheduler(
    private val workManager: WorkManagerProvider,
    private val config: EventConfig2
) : SyncJob {

    companion object {
        private const val EVENT_SYNC_WORK = "EVENT_SYNC_WORK"
    }

    override fun execute() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // WorkManager raises a periodic interval below its 15-minute minimum up to that minimum,
        // so very small config values still run at most every 15 minutes.
        val eventSyncWorker = PeriodicWorkRequestBuilder<EventSyncWorker>(
            config.publishEventsPeriodicIntervalInMs,
            TimeUnit.MILLISECONDS
        ).setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            config.workerBackOffIntervalInMs,
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()

        workManager.get().enqueueUniquePeriodicWork(
            EVENT_SYNC_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            eventSyncWorker
        )
    }
}

/*
 * Enqueues a periodic metadata sync with WorkManager under one unique name, and the sync runs only
 * while a network connection is present. The repeat interval and the exponential backoff base come
 * from the config, in milliseconds. With KEEP, calling this while the work is already queued
 * leaves the existing request and its schedule as they are, so new config values apply only after
 * that work is gone.
 */
package app.analytics.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import app.events2.EventConfig2
import app.util3.WorkManagerProvider
import `in`.porter.kmputils.analytics.analyticsclients.kafka.worker.EventMetaDataSyncWorker
import java.util.concurrent.TimeUnit

class EventMetaDataSyncScheduler(
    private val workManager: WorkManagerProvider,
    private val config: EventConfig2
) : MetaDataSyncJob {

    companion object {
        /**
         * This unique name differs from the event sync's name, so the two periodic requests never
         * replace each other.
         */
        private const val EVENT_META_DATA_SYNC_WORK = "EVENT_META_DATA_SYNC_WORK"
    }

    override suspend fun execute() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val eventSyncWorker = PeriodicWorkRequestBuilder<EventMetaDataSyncWorker>(
            config.eventMetaDataSyncIntervalInMs,
            TimeUnit.MILLISECONDS
        ).setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            config.workerBackOffIntervalInMs,
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()

        workManager.get().enqueueUniquePeriodicWork(
            EVENT_META_DATA_SYNC_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            eventSyncWorker
        )
    }
}

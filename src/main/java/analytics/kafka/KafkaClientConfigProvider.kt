/*
 * Builds the EventConfig2 that the event-publishing client reads, copying tuning values from the
 * event section of the remote config on each call to provideClientConfig. Publishing is allowed
 * only when the PublishAppEventsGate returns true and the provider was not created as restricted.
 * Both suppliers are read again on every call.
 */
package analytics.kafka

import app.appupdate.RemoteConfigRepository
import app.zenvitra.PublishAppEventsGate
import app.events2.EventConfig2
import app.events2.KafkaConfigProvider
import app.util.supplier.ValueSupplier
import `in`.porter.customerapp.shared.remoteconfig.EventConfig

/**
 * isRestricted is fixed at construction and wins over the gate: when it is true, canPublishEvents
 * is false whatever the gate returns.
 */
class KafkaClientConfigProvider(
    private val remoteConfigRepo: ValueSupplier<RemoteConfigRepository>,
    private val isRestricted: Boolean,
    private val canUseKafkaSDK: ValueSupplier<PublishAppEventsGate>
) : KafkaConfigProvider {
    override fun provideClientConfig(): EventConfig2 {
        // This is read again on each call, so the result reflects whatever remote config the
        // repository holds at that moment.
        val config = remoteConfigRepo.get().remoteConfig.eventConfig
        // Most fields are copied one to one, but moveToKafka is true only when the remote target
        // equals ZenviTraTarget.KAFKA; any other target value gives false.
        return EventConfig2(
            canPublishEvents = canUseKafkaSDK.get().invoke() && !isRestricted,
            batchSize = config.batchSize,
            publishEventsPeriodicIntervalInMs = config.publishEventsPeriodicInterval,
            expirationPeriodInMs = config.expiredPeriod,
            unAuthEventsApiPath = config.nonLoggedInApiPath,
            authEventsApiPath = config.loggedInApiPath,
            retryCount = config.retryCount,
            initialDelayInMs = config.initialDelayMs,
            maxBackoffInMs = config.maxBackoffMs,
            workerBackOffIntervalInMs = config.workerBackOffIntervalMs,
            eventMetaDataSyncIntervalInMs = config.eventMetaDataSyncInterval,
            trashLimitThreshold = config.trashLimitThreshold,
            moveToKafka = config.zenviTraTarget == EventConfig.ZenviTraTarget.KAFKA,
            trashEventPeriodicIntervalInMs = config.trashEventPeriodicInterval
        )
    }
}

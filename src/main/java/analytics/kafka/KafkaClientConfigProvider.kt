package analytics.kafka

import app.appupdate.RemoteConfigRepository
import app.zenvitra.PublishAppEventsGate
import app.events2.EventConfig2
import app.events2.KafkaConfigProvider
import app.util.supplier.ValueSupplier
import `in`.porter.customerapp.shared.remoteconfig.EventConfig

class KafkaClientConfigProvider(
    private val remoteConfigRepo: ValueSupplier<RemoteConfigRepository>,
    private val isRestricted: Boolean,
    private val canUseKafkaSDK: ValueSupplier<PublishAppEventsGate>
) : KafkaConfigProvider {
    override fun provideClientConfig(): EventConfig2 {
        // Remote config is read on every call, so each call reflects the most recently fetched
        // values.
        val config = remoteConfigRepo.get().remoteConfig.eventConfig
        return EventConfig2(
            canSendEvents = canUseKafkaSDK.get().invoke() && !isRestricted,
            batchSize = config.batchSize,
            eventIntervalMs = config.publishEventsPeriodicInterval,
            expiredPeriods = config.expiredPeriod,
            nonLoggedInEventPath = config.nonLoggedInApiPath,
            eventPath = config.loggedInApiPath,
            retryCount = config.retryCount,
            delayBeforeRetryMs = config.initialDelayMs,
            maxBackOffIntervalInMs = config.maxBackoffMs,
            workerBackOffIntervalMs = config.workerBackOffIntervalMs,
            eventDefaultSyncInterval = config.eventMetaDataSyncInterval,
            trashLimitThreshold = config.trashLimitThreshold,
            canSendToKafka = config.zenviTraTarget == EventConfig.ZenviTraTarget.KAFKA,
            trashEventPeriodicInterval = config.trashEventPeriodicInterval
        )
    }
}

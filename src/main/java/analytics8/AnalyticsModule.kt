/*
 * Declares how the Kafka analytics pipeline is assembled. KafkaClient depends on KafkaSdkClient,
 * which is built from the analytics10 EventStore and EventPublisher; the publisher takes
 * EventBatchHandler, which takes ProcessEvents, which takes AuthEventSyncer. Most bindings are
 * @Singleton, so one instance is shared per component, while the three WorkManager schedulers are
 * unscoped and rebuilt on each injection. Two different EventStore types appear: the events4 one
 * is imported as EventDataSource, and the analytics10 one is written out in full.
 */
package analytics8

import android.app.Application
import app.analytics.kafka.CanUseKafkaClient
import app.analytics.kafka.ExceptionRecorder
import app.analytics.kafka.GetEventMetaData
import app.analytics.kafka.NetworkStatusProvider
import app.analytics.kafka.TrashLimitBreachRecorder
import app.analytics.work.AnalyticsWorkerFactory
import app.analytics.work.EventMetaDataSyncScheduler
import app.analytics.work.EventSyncScheduler
import app.analytics.work.MetaDataSyncJob
import app.analytics.work.SyncJob
import app.analytics.work.TrashEventScheduler
import app.analytics.work.TrashSyncJob
import app.analytics10.DeleteExpiredEvents
import app.analytics10.EventStoreImpl
import app.analytics10.MaybeInitializeExpiryTimestamp
import app.analytics10.ShouldDeleteEvents
import app.coroutines.DispatcherProvider
import app.events4.EventStore as EventDataSource
import app.events.MetadataDao
import app.events2.AnalyticsDataMapper
import app.events2.EventConfig2
import app.events2.KafkaClient
import app.events2.KafkaConfigProvider
import app.events2.KafkaSdkClient
import app.events2.KafkaSDKClientImpl
import app.events6.EventDbFactory
import app.prefs.StringKeyValueStore
import app.prefs.UserPrefsImpl
import app.util.supplier.ValueSupplier
import app.util3.HttpClientProvider
import app.util3.WorkManagerProvider
import analytics14.EventIdentifierBlocklistFilter
import analytics.kafka.processor.EventBatchHandler
import analytics.kafka.processor.ProcessEvents
import dagger.Module
import dagger.Provides
import events.publisher.EventPublisher
import events.publisher.EventPublisherImpl
import httpsync.AuthEventsSyncClient
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import sync.AuthEventSyncer
import userprops.UserPropertiesProvider

@Module
class AnalyticsModule {
    /**
     * The client config is read from the provider once and kept as the singleton EventConfig2 that
     * the schedulers, ProcessEvents and AuthEventSyncer all receive.
     */
    @Provides
    @Singleton
    @JvmName("provideConfig\$analytics_release")
    internal fun provideConfig(provider: KafkaConfigProvider): EventConfig2 =
        provider.provideClientConfig()

    @Provides
    @Singleton
    @JvmName("provideEventBatchHandler\$analytics_release")
    internal fun provideEventBatchHandler(
        eventDataSource: EventDataSource,
        eventStore: app.analytics10.EventStore,
        configProvider: KafkaConfigProvider,
        coroutineScope: CoroutineScope,
        processEvents: ProcessEvents,
        eventMetadataStore: MetadataDao,
        networkStatusProvider: ValueSupplier<NetworkStatusProvider>,
        canUseKafkaClient: ValueSupplier<CanUseKafkaClient>,
        coroutineDispatcher: CoroutineDispatcher
    ): EventBatchHandler {
        // Constructor arguments are positional and ordered differently from the parameters, with
        // configProvider first and canUseKafkaClient last; keep that order when editing.
        return EventBatchHandler(
            configProvider,
            eventDataSource,
            eventStore,
            processEvents,
            coroutineScope,
            eventMetadataStore,
            networkStatusProvider,
            coroutineDispatcher,
            canUseKafkaClient
        )
    }

    @Provides
    @Singleton
    @JvmName("provideEventPublisher\$analytics_release")
    internal fun provideEventPublisher(
        eventDataSource: EventDataSource,
        configProvider: KafkaConfigProvider,
        batchHandler: EventBatchHandler,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher,
    ): EventPublisher {
        // Unlike the other bindings, the publisher takes its config straight from
        // configProvider.provideClientConfig() rather than the scoped EventConfig2, so it holds
        // whatever that call returns when the publisher is built.
        return EventPublisherImpl(
            eventDataSource,
            configProvider.provideClientConfig(),
            batchHandler,
            coroutineScope,
            coroutineDispatcher,
        )
    }

    @Provides
    @Singleton
    @JvmName("provideEventStore\$analytics_release")
    internal fun provideEventStore(
        eventDataSource: EventDataSource,
        coroutineScope: CoroutineScope,
        deleteExpiredEvents: DeleteExpiredEvents,
        maybeInitializeExpiryTimestamp: MaybeInitializeExpiryTimestamp,
        shouldDeleteEvents: ShouldDeleteEvents,
        eventMetadataStore: MetadataDao,
    ): app.analytics10.EventStore {
        // shouldDeleteEvents comes before deleteExpiredEvents here, the reverse of the parameter
        // list.
        return EventStoreImpl(
            eventDataSource,
            coroutineScope,
            shouldDeleteEvents,
            deleteExpiredEvents,
            maybeInitializeExpiryTimestamp,
            eventMetadataStore,
        )
    }

    /**
     * Not scoped, so every SyncJob injection, including the one into KafkaClient, builds a new
     * EventSyncScheduler.
     */
    @Provides
    @JvmName("provideEventSyncJob\$analytics_release")
    internal fun provideEventSyncJob(
        workManager: WorkManagerProvider, config: EventConfig2
    ): SyncJob = EventSyncScheduler(workManager, config)

    /**
     * This is the only CoroutineDispatcher binding, so every dispatcher injected in this
     * component, including the one added to the shared scope, is the IO dispatcher.
     */
    @Provides
    @Singleton
    fun provideIODispatcher(): CoroutineDispatcher = DispatcherProvider.ioDispatcher

    @Provides
    @Singleton
    @JvmName("provideKafkaClient\$analytics_release")
    internal fun provideKafkaClient(
        coroutineContext: CoroutineContext,
        configProvider: KafkaConfigProvider,
        propertiesProvider: UserPropertiesProvider,
        dataMapper: AnalyticsDataMapper,
        kafkaSDKClient: KafkaSdkClient,
        eventSyncJob: SyncJob,
        eventMetaDataSyncJob: MetaDataSyncJob,
        canUseKafkaClient: ValueSupplier<CanUseKafkaClient>,
        trashEventSyncJob: ValueSupplier<TrashSyncJob>,
    ): KafkaClient {
        // The filter is created inline with a null argument rather than injected, so no other
        // binding can reach this instance.
        val blocklistFilter = EventIdentifierBlocklistFilter(null)

        // KafkaClient is a singleton, so the unscoped SyncJob and MetaDataSyncJob it receives are
        // built once with it and kept for its lifetime.
        return KafkaClient(
            propertiesProvider,
            blocklistFilter,
            dataMapper,
            coroutineContext,
            configProvider,
            kafkaSDKClient,
            eventSyncJob,
            eventMetaDataSyncJob,
            canUseKafkaClient,
            trashEventSyncJob
        )
    }

    /**
     * The store and publisher are passed as built instances, so both of those singletons are
     * created before this client; only the db factory arrives through a ValueSupplier.
     */
    @Provides
    @Singleton
    @JvmName("provideKafkaSDKClient\$analytics_release")
    internal fun provideKafkaSDKClient(
        eventDbFactory: ValueSupplier<EventDbFactory>,
        eventStore: app.analytics10.EventStore,
        eventPublisher: EventPublisher,
    ): KafkaSdkClient {
        return KafkaSDKClientImpl(
            eventDbFactory, eventStore, eventPublisher
        )
    }

    @Provides
    @Singleton
    @JvmName("provideProcessEvents\$analytics_release")
    internal fun provideProcessEvents(
        service: AuthEventSyncer,
        config: EventConfig2,
        networkStatusProvider: ValueSupplier<NetworkStatusProvider>,
        eventDataSource: ValueSupplier<EventDataSource>
    ): ProcessEvents {
        return ProcessEvents(
            service,
            config,
            networkStatusProvider,
            eventDataSource
        )
    }

    /**
     * Adding ioDispatcher on the right replaces any dispatcher already in coroutineContext,
     * because the right-hand element wins for the same key. If coroutineContext has no Job,
     * CoroutineScope adds one, so cancelling this scope's job stops all work launched in it.
     */
    @Provides
    @Singleton
    fun provideScope(
        coroutineContext: CoroutineContext,
        ioDispatcher: CoroutineDispatcher,
    ) = CoroutineScope(coroutineContext + ioDispatcher)

    /**
     * Every StringKeyValueStore injected from this component is this one store, opened under the
     * fixed name event_prefs.
     */
    @Provides
    @Singleton
    @JvmName("provideUserPrefs\$analytics_release")
    internal fun provideUserPrefs(
        application: Application,
    ): StringKeyValueStore = UserPrefsImpl(application, prefName = "event_prefs")

    /**
     * Binds androidx.work.WorkerFactory to AnalyticsWorkerFactory and passes its three
     * collaborators as ValueSuppliers.
     */
    @Provides
    @Singleton
    fun provideWorkFactory(
        eventPublisher: ValueSupplier<EventPublisher>,
        maybeRecordTrashLimitBreachedException: ValueSupplier<TrashLimitBreachRecorder>,
        deleteExpiredEvents: ValueSupplier<DeleteExpiredEvents>,
    ): androidx.work.WorkerFactory =
        AnalyticsWorkerFactory(
            eventPublisher,
            maybeRecordTrashLimitBreachedException,
            deleteExpiredEvents
        )

    /**
     * Unscoped like the other schedulers, so each MetaDataSyncJob injection gets a new
     * EventMetaDataSyncScheduler over the same singleton config.
     */
    @Provides
    @JvmName("providesEventMetaDataSyncJob\$analytics_release")
    internal fun providesEventMetaDataSyncJob(workManager: WorkManagerProvider, config: EventConfig2): MetaDataSyncJob =
        EventMetaDataSyncScheduler(workManager, config)

    /**
     * Singleton HTTP syncer built from the shared Json, client provider and config; ProcessEvents
     * is its consumer in this module.
     */
    @Provides
    @Singleton
    @JvmName("providesEventSyncService\$analytics_release")
    internal fun providesEventSyncService(
        json: Json, httpClientProvider: HttpClientProvider, config: EventConfig2
    ): AuthEventSyncer = AuthEventsSyncClient(json, httpClientProvider, config)

    /**
     * Whatever its name says, this binds TrashLimitBreachRecorder, the type provideWorkFactory
     * asks for through a ValueSupplier.
     */
    @Provides
    @Singleton
    fun providesPublishEventMetaData(
        coroutineContext: CoroutineContext,
        eventsMetaDataAnalytics: ExceptionRecorder,
        isTrashLimitBreached: app.analytics.kafka.IsTrashLimitBreached,
        getEventsMetaData: GetEventMetaData,
        canUseKafkaClient: ValueSupplier<CanUseKafkaClient>,
    ): app.analytics.kafka.TrashLimitBreachRecorder {
        return app.analytics.kafka.TrashLimitBreachRecorder(
            coroutineContext,
            eventsMetaDataAnalytics,
            isTrashLimitBreached,
            getEventsMetaData,
            canUseKafkaClient
        )
    }

    /**
     * Unscoped; KafkaClient receives it through a ValueSupplier of TrashSyncJob rather than as a
     * direct instance.
     */
    @Provides
    @JvmName("providesTrashEventSyncJob\$analytics_release")
    internal fun providesTrashEventSyncJob(
        workManager: WorkManagerProvider,
        config: EventConfig2
    ): TrashSyncJob = TrashEventScheduler(workManager, config)

}

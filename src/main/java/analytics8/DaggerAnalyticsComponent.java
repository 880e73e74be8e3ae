/*
 * Builds the analytics object graph. A nested factory takes thirteen objects from the caller,
 * checks each one for null, and wires them with AnalyticsModule and AppDataModule factories into
 * the provider fields of a ComponentImpl. Each factory keeps references to the providers it
 * depends on. During create, only these provider wrappers are built, so the real objects come into
 * being only when some provider's get() is called. ComponentImpl then exposes two entry points,
 * the Kafka client and the WorkManager worker factory, and resolves each through its provider when
 * asked.
 */
package analytics8;

import android.app.Application;
import android.content.Context;
import androidx.work.WorkerFactory;
import app.analytics.kafka.CoroutineScopedFactory;
import app.analytics.kafka.ExceptionRecorder;
import app.analytics.kafka.KafkaHelperFactory;
import app.analytics.kafka.KafkaSenderFactory;
import analytics.kafka.processor.EventBatchHandler;
import app.analytics.work.MetaDataSyncJob;
import app.analytics.work.SyncJob;
import app.analytics.work.TrashSyncJob;
import app.analytics10.KafkaEventStoreFactory;
import app.analytics10.EventDaoFactory;
import app.analytics10.EventRepositoryFactory;
import app.analytics10.EventSettingsFactory;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.db.AppDatabase;
import app.database.DriverFactory;
import app.di.database.AppDataModule;
import app.di.database.ProvideAppDatabase;
import app.di.database.ProvideDriverFactory;
import app.di.database.ProvideEventDbFactory;
import app.di.database.ProvideEventStore;
import app.di.database.ProvideMetadataDao;
import app.events.MetadataDao;
import app.events2.AnalyticsDataMapper;
import app.events2.EventConfig2;
import app.events2.KafkaClient;
import app.events2.KafkaConfigProvider;
import app.events2.KafkaSdkClient;
import app.events4.EventStore;
import app.events6.EventDbFactory;
import kotlinx.serialization.json.Json;
import app.prefs.StringKeyValueStore;
import app.time.TimeSource;
import app.util3.HttpClientProvider;
import app.util3.WorkManagerProvider;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;
import userprops.UserPropertiesProvider;

/**
 * Holds no state. factory() is the only way in from outside, and it returns a new
 * ComponentFactoryImpl on each call.
 */
public final class DaggerAnalyticsComponent {
  public static KafkaComponent.Factory factory() {
    return new ComponentFactoryImpl();
  }

  /**
   * Stateless. Each create call builds a new ComponentImpl with new module instances and new
   * providers, so two calls give two independent graphs.
   */
  public static final class ComponentFactoryImpl implements KafkaComponent.Factory {
    @Override
    public KafkaComponent create(
        Application application,
        Context context,
        TimeSource timeSource,
        KafkaConfigProvider provider,
        UserPropertiesProvider propertiesProvider,
        AnalyticsDataMapper deviceProvider,
        CoroutineContext context2,
        HttpClientProvider clientProvider,
        Json json,
        WorkManagerProvider managerProvider,
        ExceptionRecorder exceptionRecorder,
        WifiConnectivityMonitor connectivityMonitor,
        CountryRepo countryInfo) {
      // All thirteen arguments are checked before any wiring, so a null argument fails here rather
      // than later inside some provider's get().
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(timeSource);
      Preconditions.checkNotNull(provider);
      Preconditions.checkNotNull(propertiesProvider);
      Preconditions.checkNotNull(deviceProvider);
      Preconditions.checkNotNull(context2);
      Preconditions.checkNotNull(clientProvider);
      Preconditions.checkNotNull(json);
      Preconditions.checkNotNull(managerProvider);
      Preconditions.checkNotNull(exceptionRecorder);
      Preconditions.checkNotNull(connectivityMonitor);
      Preconditions.checkNotNull(countryInfo);
      // New module instances are made per create, and every module-backed factory below receives
      // these same two objects.
      AnalyticsModule analyticsModule = new AnalyticsModule();
      AppDataModule appDataModule = new AppDataModule();
      // Fields must be filled in dependency order. Each create call below stores the provider
      // references it is handed at once, so passing a field that has not been assigned yet would
      // leave that factory holding null.
      ComponentImpl component = new ComponentImpl();
      // Caller arguments are wrapped as factories so they fit the Provider parameters that the
      // other factories take.
      component.coroutineContextProvider = InstanceFactory.create(context2);
      component.kafkaConfigProvider = InstanceFactory.create(provider);
      component.userPropertiesProvider = InstanceFactory.create(propertiesProvider);
      component.analyticsDataMapperProvider = InstanceFactory.create(deviceProvider);
      component.applicationProvider = InstanceFactory.create(application);
      // The event DB helper is built from the Application argument, while the driver factory below
      // uses the separate Context argument.
      component.provideEventDatabaseHelperProvider = DoubleCheck.provider(ProvideEventDbFactory.create(appDataModule, component.applicationProvider));
      component.driverFactoryProvider = DoubleCheck.provider(ProvideDriverFactory.create(appDataModule, InstanceFactory.create(context)));
      // The database chain is driver factory, then database, then event store and, further down,
      // metadata DAO. Each link is DoubleCheck-wrapped and reads the provider assigned just before
      // it.
      component.appDatabaseProvider = DoubleCheck.provider(ProvideAppDatabase.create(appDataModule, component.driverFactoryProvider));
      component.eventStoreProvider = DoubleCheck.provider(ProvideEventStore.create(appDataModule, component.appDatabaseProvider));
      // The dispatcher and scope factories are not wrapped. ScopeFactory.get() calls
      // module.provideScope on every call, so each dependent that asks for a scope gets a newly
      // provided one.
      component.provideUsedDispatcherProvider = IODispatcherFactory.create(analyticsModule);
      component.scopeProvider = ScopeFactory.create(analyticsModule, component.coroutineContextProvider, component.provideUsedDispatcherProvider);
      // The user prefs store feeds the expiry cleanup, the repository and the settings factories
      // below.
      component.userPrefsProvider = DoubleCheck.provider(UserPrefsFactory.create(analyticsModule, component.applicationProvider));
      component.timeSourceProvider = InstanceFactory.create(timeSource);
      component.eventConfigProvider = DoubleCheck.provider(ConfigFactory.create(analyticsModule, component.kafkaConfigProvider));
      component.metadataDaoProvider = DoubleCheck.provider(ProvideMetadataDao.create(appDataModule, component.appDatabaseProvider));
      // Expiry cleanup combines prefs, clock, event store, config and metadata DAO. The same
      // factory later goes to both the analytics event store and the worker factory.
      component.deleteExpiredEventsProvider = KafkaEventStoreFactory.create(component.userPrefsProvider, component.timeSourceProvider,
          component.eventStoreProvider, component.eventConfigProvider, component.metadataDaoProvider);
      // These two locals are stored in no field, so only the factories they are passed to keep
      // them. eventSettingsProvider (an EventDaoFactory) goes to the repository, and
      // eventDaoProvider (an EventSettingsFactory) goes to the analytics event store.
      EventDaoFactory eventSettingsProvider = EventDaoFactory.create(component.userPrefsProvider);
      component.eventRepositoryProvider = EventRepositoryFactory.create(component.userPrefsProvider, component.timeSourceProvider, eventSettingsProvider);
      EventSettingsFactory eventDaoProvider = EventSettingsFactory.create(component.userPrefsProvider, component.timeSourceProvider, component.eventConfigProvider);
      // The analytics event store, of type app.analytics10.EventStore, is layered over the
      // database event store together with the scope, expiry cleanup, repository, settings and
      // metadata DAO.
      component.analyticsEventStoreProvider = DoubleCheck.provider(EventStoreFactory.create(analyticsModule, component.eventStoreProvider,
          component.scopeProvider, component.deleteExpiredEventsProvider, component.eventRepositoryProvider, eventDaoProvider, component.metadataDaoProvider));
      component.jsonProvider = InstanceFactory.create(json);
      // The HTTP client provider is used only by the event sync service, so it stays a local.
      Factory<HttpClientProvider> httpClientProvider = InstanceFactory.create(clientProvider);
      component.eventSyncServiceProvider = EventSyncServiceFactory.create(analyticsModule, component.jsonProvider, httpClientProvider, component.eventConfigProvider);
      // Network status combines the connectivity monitor with the shared scope factory. It feeds
      // both ProcessEvents and the batch handler.
      component.networkStatusProvider = CoroutineScopedFactory.create(InstanceFactory.create(connectivityMonitor), component.scopeProvider);
      component.processEventsProvider = ProcessEventsFactory.create(analyticsModule, component.eventSyncServiceProvider,
          component.eventConfigProvider, component.networkStatusProvider, component.eventStoreProvider);
      // The name is fully qualified because analytics8 has its own KafkaClientFactory, which
      // builds the top-level client. This one combines the country repo, Kafka config and
      // dispatcher, and it feeds the batch handler, the top-level client and the metadata
      // publisher.
      component.canUseKafkaClientProvider = app.analytics.kafka.KafkaClientFactory.create(InstanceFactory.create(countryInfo), component.kafkaConfigProvider,
          component.provideUsedDispatcherProvider);
      // The batch handler takes nearly the whole event pipeline: both stores, config, scope,
      // ProcessEvents, metadata DAO, network status, the Kafka-usability check and the dispatcher.
      component.eventBatchHandlerProvider = DoubleCheck.provider(EventBatchHandlerFactory.create(analyticsModule, component.eventStoreProvider,
          component.analyticsEventStoreProvider, component.kafkaConfigProvider, component.scopeProvider, component.processEventsProvider,
          component.metadataDaoProvider, component.networkStatusProvider, component.canUseKafkaClientProvider, component.provideUsedDispatcherProvider));
      // The event publisher is unwrapped and receives the batch handler as a provider. It is used
      // by the SDK client and by the worker factory.
      component.eventPublisherProvider = EventPublisherFactory.create(analyticsModule, component.eventStoreProvider, component.kafkaConfigProvider,
          component.eventBatchHandlerProvider, component.scopeProvider, component.provideUsedDispatcherProvider);
      // The SDK client joins the event DB helper, the analytics event store and the publisher.
      component.kafkaSDKClientProvider = DoubleCheck.provider(KafkaSdkClientFactory.create(analyticsModule, component.provideEventDatabaseHelperProvider,
          component.analyticsEventStoreProvider, component.eventPublisherProvider));
      component.workManagerProvider = InstanceFactory.create(managerProvider);
      // The three job providers are all built from the same WorkManager provider and event config,
      // and each is DoubleCheck-wrapped.
      component.syncJobProvider = DoubleCheck.provider(SyncJobFactory.create(analyticsModule, component.workManagerProvider, component.eventConfigProvider));
      component.metaDataSyncJobProvider = DoubleCheck.provider(EventMetaDataSyncJobFactory.create(analyticsModule, component.workManagerProvider, component.eventConfigProvider));
      component.trashSyncJobProvider = DoubleCheck.provider(TrashEventSyncJobFactory.create(analyticsModule, component.workManagerProvider, component.eventConfigProvider));
      // This top-level client backs getClient(). It pulls in the SDK client, all three jobs and
      // the Kafka-usability check.
      component.kafkaClientProvider = DoubleCheck.provider(KafkaClientFactory.create(analyticsModule, component.coroutineContextProvider,
          component.kafkaConfigProvider, component.userPropertiesProvider, component.analyticsDataMapperProvider, component.kafkaSDKClientProvider,
          component.syncJobProvider, component.metaDataSyncJobProvider, component.canUseKafkaClientProvider, component.trashSyncJobProvider));
      component.exceptionRecorderProvider = InstanceFactory.create(exceptionRecorder);
      // The trash-limit check and the metadata reader both read the metadata DAO. With the
      // exception recorder and coroutine context they feed PublishEventMetaDataFactory, whose
      // instance is kept only by the worker factory.
      component.isTrashLimitBreachedProvider = KafkaHelperFactory.create(component.metadataDaoProvider, component.kafkaConfigProvider);
      KafkaSenderFactory getEventMetaDataProvider = KafkaSenderFactory.create(component.metadataDaoProvider);
      PublishEventMetaDataFactory publishEventMetaDataProvider = PublishEventMetaDataFactory.create(analyticsModule,
          component.coroutineContextProvider, component.exceptionRecorderProvider, component.isTrashLimitBreachedProvider,
          getEventMetaDataProvider, component.canUseKafkaClientProvider);
      // The worker factory receives providers for the publisher, the metadata recorder and the
      // expiry cleanup, not resolved instances.
      component.provideWorkFactoryProvider = DoubleCheck.provider(WorkFactoryFactory.create(analyticsModule, component.eventPublisherProvider,
          publishEventMetaDataProvider, component.deleteExpiredEventsProvider));
      // Every field used by the two getters has been assigned by this point.
      return component;
    }
  }

  /**
   * Holds the wired providers. The fields are public and are filled only by
   * ComponentFactoryImpl.create, so a ComponentImpl made with new directly has null fields, and
   * its getters throw NullPointerException.
   */
  public static final class ComponentImpl implements KafkaComponent {
    /**
     * Read by the three job factories.
     */
    public inject.Factory<WorkManagerProvider> workManagerProvider;

    public Provider<SyncJob> syncJobProvider;

    public Provider<MetaDataSyncJob> metaDataSyncJobProvider;

    public Provider<TrashSyncJob> trashSyncJobProvider;

    /**
     * Backs getClient().
     */
    public Provider<KafkaClient> kafkaClientProvider;

    public inject.Factory<ExceptionRecorder> exceptionRecorderProvider;

    /**
     * Held as the concrete KafkaHelperFactory type. It is passed only to
     * PublishEventMetaDataFactory.
     */
    public KafkaHelperFactory isTrashLimitBreachedProvider;

    /**
     * Backs getEventWorkFactory().
     */
    public Provider<WorkerFactory> provideWorkFactoryProvider;

    public inject.Factory<CoroutineContext> coroutineContextProvider;

    public inject.Factory<KafkaConfigProvider> kafkaConfigProvider;

    public inject.Factory<UserPropertiesProvider> userPropertiesProvider;

    public inject.Factory<AnalyticsDataMapper> analyticsDataMapperProvider;

    public inject.Factory<Application> applicationProvider;

    public Provider<EventDbFactory> provideEventDatabaseHelperProvider;

    public Provider<DriverFactory> driverFactoryProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    /**
     * This is the database-level app.events4.EventStore. analyticsEventStoreProvider holds the
     * separate app.analytics10.EventStore built on top of it.
     */
    public Provider<EventStore> eventStoreProvider;

    /**
     * One dispatcher factory is shared by the scope, the batch handler, the publisher and the
     * Kafka-usability check.
     */
    public IODispatcherFactory provideUsedDispatcherProvider;

    public ScopeFactory scopeProvider;

    public Provider<StringKeyValueStore> userPrefsProvider;

    public inject.Factory<TimeSource> timeSourceProvider;

    public Provider<EventConfig2> eventConfigProvider;

    public Provider<MetadataDao> metadataDaoProvider;

    public KafkaEventStoreFactory deleteExpiredEventsProvider;

    public EventRepositoryFactory eventRepositoryProvider;

    public Provider<app.analytics10.EventStore> analyticsEventStoreProvider;

    public inject.Factory<Json> jsonProvider;

    public EventSyncServiceFactory eventSyncServiceProvider;

    public CoroutineScopedFactory networkStatusProvider;

    public ProcessEventsFactory processEventsProvider;

    /**
     * This is the app.analytics.kafka factory, not analytics8.KafkaClientFactory.
     */
    public app.analytics.kafka.KafkaClientFactory canUseKafkaClientProvider;

    public Provider<EventBatchHandler> eventBatchHandlerProvider;

    public EventPublisherFactory eventPublisherProvider;

    public Provider<KafkaSdkClient> kafkaSDKClientProvider;

    /**
     * Each call goes through the DoubleCheck-wrapped kafkaClientProvider.
     */
    @Override
    public KafkaClient getClient() {
      return kafkaClientProvider.get();
    }

    /**
     * Each call goes through the DoubleCheck-wrapped provideWorkFactoryProvider.
     */
    @Override
    public WorkerFactory getEventWorkFactory() {
      return provideWorkFactoryProvider.get();
    }
  }
}

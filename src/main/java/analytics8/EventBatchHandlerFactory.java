package analytics8;

import analytics.kafka.processor.EventBatchHandler;
import analytics.kafka.processor.ProcessEvents;
import app.analytics.kafka.CanUseKafkaClient;
import app.analytics.kafka.NetworkStatusProvider;
import app.events.MetadataDao;
import app.events2.KafkaConfigProvider;
import app.events4.EventStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the EventBatchHandler through AnalyticsModule. The network status and Kafka client checks
 * are handed on unresolved, so the handler reads them when it needs them.
 */
public final class EventBatchHandlerFactory implements Factory<EventBatchHandler> {
  public final AnalyticsModule module;

  public final Provider<EventStore> eventDataSourceProvider;

  public final Provider<app.analytics10.EventStore> eventStoreProvider;

  public final Provider<KafkaConfigProvider> configProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<ProcessEvents> processEventsProvider;

  public final Provider<MetadataDao> metadataDaoProvider;

  public final Provider<NetworkStatusProvider> networkStatusProvider;

  public final Provider<CanUseKafkaClient> canUseKafkaClientProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public EventBatchHandlerFactory(
      AnalyticsModule module,
      Provider<EventStore> eventDataSourceProvider,
      Provider<app.analytics10.EventStore> eventStoreProvider,
      Provider<KafkaConfigProvider> configProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ProcessEvents> processEventsProvider,
      Provider<MetadataDao> metadataDaoProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<CanUseKafkaClient> canUseKafkaClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
    this.scopeProvider = scopeProvider;
    this.processEventsProvider = processEventsProvider;
    this.metadataDaoProvider = metadataDaoProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.canUseKafkaClientProvider = canUseKafkaClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EventBatchHandler get() {
    return provideEventBatchHandler$analytics_release(module, eventDataSourceProvider.get(), eventStoreProvider.get(), configProvider.get(), scopeProvider.get(), processEventsProvider.get(), metadataDaoProvider.get(), networkStatusProvider, canUseKafkaClientProvider, dispatcherProvider.get());
  }

  public static EventBatchHandlerFactory create(
      AnalyticsModule module,
      Provider<EventStore> eventDataSourceProvider,
      Provider<app.analytics10.EventStore> eventStoreProvider,
      Provider<KafkaConfigProvider> configProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<ProcessEvents> processEventsProvider,
      Provider<MetadataDao> metadataDaoProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<CanUseKafkaClient> canUseKafkaClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EventBatchHandlerFactory(module, eventDataSourceProvider, eventStoreProvider, configProvider, scopeProvider, processEventsProvider, metadataDaoProvider, networkStatusProvider, canUseKafkaClientProvider, dispatcherProvider);
  }

  public static EventBatchHandler provideEventBatchHandler$analytics_release(
      AnalyticsModule module,
      EventStore eventDataSourceProvider,
      app.analytics10.EventStore eventStoreProvider,
      KafkaConfigProvider configProvider,
      CoroutineScope scopeProvider,
      ProcessEvents processEventsProvider,
      MetadataDao metadataDaoProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<CanUseKafkaClient> canUseKafkaClientProvider,
      CoroutineDispatcher dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideEventBatchHandler$analytics_release(eventDataSourceProvider, eventStoreProvider, configProvider, scopeProvider, processEventsProvider, metadataDaoProvider, networkStatusProvider, canUseKafkaClientProvider, dispatcherProvider));
  }
}

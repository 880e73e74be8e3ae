package analytics8;

import analytics.kafka.processor.EventBatchHandler;
import app.events2.KafkaConfigProvider;
import app.events4.EventStore;
import events.publisher.EventPublisher;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an EventPublisher through AnalyticsModule. Nothing is cached here; each get() builds a new
 * publisher over the shared batch handler.
 */
public final class EventPublisherFactory implements Factory<EventPublisher> {
  public final AnalyticsModule module;

  public final Provider<EventStore> eventDataSourceProvider;

  public final Provider<KafkaConfigProvider> configProvider;

  public final Provider<EventBatchHandler> batchHandlerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public EventPublisherFactory(
      AnalyticsModule module,
      Provider<EventStore> eventDataSourceProvider,
      Provider<KafkaConfigProvider> configProvider,
      Provider<EventBatchHandler> batchHandlerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.configProvider = configProvider;
    this.batchHandlerProvider = batchHandlerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EventPublisher get() {
    return provideEventPublisher$analytics_release(module, eventDataSourceProvider.get(), configProvider.get(), batchHandlerProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static EventPublisherFactory create(
      AnalyticsModule module,
      Provider<EventStore> eventDataSourceProvider,
      Provider<KafkaConfigProvider> configProvider,
      Provider<EventBatchHandler> batchHandlerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EventPublisherFactory(module, eventDataSourceProvider, configProvider, batchHandlerProvider, scopeProvider, dispatcherProvider);
  }

  public static EventPublisher provideEventPublisher$analytics_release(
      AnalyticsModule module,
      EventStore eventDataSourceProvider,
      KafkaConfigProvider configProvider,
      EventBatchHandler batchHandlerProvider,
      CoroutineScope scopeProvider,
      CoroutineDispatcher dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideEventPublisher$analytics_release(eventDataSourceProvider, configProvider, batchHandlerProvider, scopeProvider, dispatcherProvider));
  }
}

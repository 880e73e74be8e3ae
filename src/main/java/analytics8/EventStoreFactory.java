package analytics8;

import app.analytics10.DeleteExpiredEvents;
import app.analytics10.MaybeInitializeExpiryTimestamp;
import app.analytics10.ShouldDeleteEvents;
import app.events.MetadataDao;
import app.events4.EventStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the analytics event store through AnalyticsModule from the event data source, the scope and
 * the expiry helpers.
 */
public final class EventStoreFactory implements Factory<app.analytics10.EventStore> {
  public final AnalyticsModule module;

  public final Provider<EventStore> eventDataSourceProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<DeleteExpiredEvents> deleteExpiredEventsProvider;

  public final Provider<MaybeInitializeExpiryTimestamp> maybeInitializeExpiryTimestampProvider;

  public final Provider<ShouldDeleteEvents> shouldDeleteEventsProvider;

  public final Provider<MetadataDao> metadataDaoProvider;

  public EventStoreFactory(
      AnalyticsModule module,
      Provider<EventStore> eventDataSourceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DeleteExpiredEvents> deleteExpiredEventsProvider,
      Provider<MaybeInitializeExpiryTimestamp> maybeInitializeExpiryTimestampProvider,
      Provider<ShouldDeleteEvents> shouldDeleteEventsProvider,
      Provider<MetadataDao> metadataDaoProvider) {
    this.module = module;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.deleteExpiredEventsProvider = deleteExpiredEventsProvider;
    this.maybeInitializeExpiryTimestampProvider = maybeInitializeExpiryTimestampProvider;
    this.shouldDeleteEventsProvider = shouldDeleteEventsProvider;
    this.metadataDaoProvider = metadataDaoProvider;
  }

  @Override
  public app.analytics10.EventStore get() {
    return provideEventStore$analytics_release(module, eventDataSourceProvider.get(), scopeProvider.get(), deleteExpiredEventsProvider.get(), maybeInitializeExpiryTimestampProvider.get(), shouldDeleteEventsProvider.get(), metadataDaoProvider.get());
  }

  public static EventStoreFactory create(
      AnalyticsModule module,
      Provider<EventStore> eventDataSourceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DeleteExpiredEvents> deleteExpiredEventsProvider,
      Provider<MaybeInitializeExpiryTimestamp> maybeInitializeExpiryTimestampProvider,
      Provider<ShouldDeleteEvents> shouldDeleteEventsProvider,
      Provider<MetadataDao> metadataDaoProvider) {
    return new EventStoreFactory(module, eventDataSourceProvider, scopeProvider, deleteExpiredEventsProvider, maybeInitializeExpiryTimestampProvider, shouldDeleteEventsProvider, metadataDaoProvider);
  }

  public static app.analytics10.EventStore provideEventStore$analytics_release(
      AnalyticsModule module,
      EventStore eventDataSourceProvider,
      CoroutineScope scopeProvider,
      DeleteExpiredEvents deleteExpiredEventsProvider,
      MaybeInitializeExpiryTimestamp maybeInitializeExpiryTimestampProvider,
      ShouldDeleteEvents shouldDeleteEventsProvider,
      MetadataDao metadataDaoProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideEventStore$analytics_release(eventDataSourceProvider, scopeProvider, deleteExpiredEventsProvider, maybeInitializeExpiryTimestampProvider, shouldDeleteEventsProvider, metadataDaoProvider));
  }
}

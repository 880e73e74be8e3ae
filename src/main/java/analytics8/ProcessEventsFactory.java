/*
 * Supplies ProcessEvents from the sync service, the event config, network status and the database
 * event store via AnalyticsModule. The first two are resolved in get(), and the last two are
 * forwarded as providers. In the component this factory is unwrapped, and it is read by the batch
 * handler, so each resolution asks the module again.
 */
package analytics8;

import app.analytics.kafka.NetworkStatusProvider;
import analytics.kafka.processor.ProcessEvents;
import app.events2.EventConfig2;
import app.events4.EventStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import sync.AuthEventSyncer;

public final class ProcessEventsFactory implements Factory<ProcessEvents> {
  public final AnalyticsModule module;

  public final Provider<AuthEventSyncer> eventSyncServiceProvider;

  public final Provider<EventConfig2> settingsProvider;

  /**
   * Names do not match types. eventFilterProvider supplies NetworkStatusProvider, and
   * clockProvider supplies the app.events4 EventStore.
   */
  public final Provider<NetworkStatusProvider> eventFilterProvider;

  public final Provider<EventStore> clockProvider;

  public ProcessEventsFactory(
      AnalyticsModule module,
      Provider<AuthEventSyncer> eventSyncServiceProvider,
      Provider<EventConfig2> settingsProvider,
      Provider<NetworkStatusProvider> eventFilterProvider,
      Provider<EventStore> clockProvider) {
    this.module = module;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.settingsProvider = settingsProvider;
    this.eventFilterProvider = eventFilterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ProcessEvents get() {
    return provideProcessEvents$analytics_release(
        module,
        eventSyncServiceProvider.get(),
        settingsProvider.get(),
        eventFilterProvider,
        clockProvider);
  }

  /**
   * Only stores the providers. No dependency is resolved here.
   */
  public static ProcessEventsFactory create(
      AnalyticsModule module,
      Provider<AuthEventSyncer> eventSyncServiceProvider,
      Provider<EventConfig2> settingsProvider,
      Provider<NetworkStatusProvider> eventFilterProvider,
      Provider<EventStore> clockProvider) {
    return new ProcessEventsFactory(
        module, eventSyncServiceProvider, settingsProvider, eventFilterProvider, clockProvider);
  }

  /**
   * A null ProcessEvents from the module fails here through checkNotNullFromProvides.
   */
  public static ProcessEvents provideProcessEvents$analytics_release(
      AnalyticsModule module,
      AuthEventSyncer eventSyncService,
      EventConfig2 settings,
      Provider<NetworkStatusProvider> eventFilter,
      Provider<EventStore> clock) {
    return Preconditions.checkNotNullFromProvides(
        module.provideProcessEvents$analytics_release(
            eventSyncService, settings, eventFilter, clock));
  }
}

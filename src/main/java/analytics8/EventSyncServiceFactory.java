/*
 * Supplies the AuthEventSyncer. It resolves Json, the HTTP client provider and the event config,
 * then delegates construction to AnalyticsModule and rejects a null result. In the component it is
 * not DoubleCheck-wrapped, so each get() asks the module again.
 */
package analytics8;

import app.events2.EventConfig2;
import kotlinx.serialization.json.Json;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import sync.AuthEventSyncer;

public final class EventSyncServiceFactory implements Factory<AuthEventSyncer> {
  public final AnalyticsModule module;

  /**
   * Names do not match types: clientProvider supplies Json, and jobProvider supplies the
   * HttpClientProvider.
   */
  public final Provider<Json> clientProvider;

  public final Provider<HttpClientProvider> jobProvider;

  public final Provider<EventConfig2> settingsProvider;

  public EventSyncServiceFactory(
      AnalyticsModule module,
      Provider<Json> clientProvider,
      Provider<HttpClientProvider> jobProvider,
          Provider<EventConfig2> settingsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jobProvider = jobProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthEventSyncer get() {
    return providesEventSyncService$analytics_release(
        module, clientProvider.get(), jobProvider.get(), settingsProvider.get());
  }

  public static EventSyncServiceFactory create(
      AnalyticsModule module,
      Provider<Json> clientProvider,
      Provider<HttpClientProvider> jobProvider,
          Provider<EventConfig2> settingsProvider) {
    return new EventSyncServiceFactory(module, clientProvider, jobProvider, settingsProvider);
  }

  /**
   * checkNotNullFromProvides makes a null sync service fail here rather than inside ProcessEvents.
   */
  public static AuthEventSyncer providesEventSyncService$analytics_release(
      AnalyticsModule module,
      Json json,
      HttpClientProvider clientProvider,
      EventConfig2 settingsProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.providesEventSyncService$analytics_release(json, clientProvider, settingsProvider));
  }
}

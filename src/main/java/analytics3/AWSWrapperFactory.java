/*
 * Builds AWSWrapper instances for the injection graph from seven providers: the application, app
 * state, device id provider, Kinesis analytics, legacy event manager, event identifier attributes
 * and a coroutine context. get() asks each provider for a value and passes the results in one
 * fixed order to newInstance, which calls the AWSWrapper constructor. create is a static way to
 * build the factory itself. The factory keeps no instance, so each get() call yields a new
 * AWSWrapper; whether its dependencies are shared depends on the providers passed in.
 */
package analytics3;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;

import app.di3.DeviceIdProvider;
import analytics2.KinesisAnalytics;
import analytics.kafka.LegacyEventManager;
import app.addmoney.factory.GetEventIdentifierAttributes;

import kotlin.coroutines.CoroutineContext;

import inject.Factory;
import inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AWSWrapperFactory implements Factory<AWSWrapper> {
  public final Provider<PorterApplication> applicationProvider;

  public final Provider<AppState> stateProvider;

  public final Provider<DeviceIdProvider> deviceIdProviderProvider;

  public final Provider<KinesisAnalytics> kinesisAnalyticsProvider;

  public final Provider<LegacyEventManager> legacyEventManagerProvider;

  public final Provider<GetEventIdentifierAttributes> eventIdentifierAttributesProvider;

  public final Provider<CoroutineContext> dispatcherProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public AWSWrapperFactory(
      Provider<PorterApplication> applicationProvider,
      Provider<AppState> stateProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<KinesisAnalytics> kinesisAnalyticsProvider,
      Provider<LegacyEventManager> legacyEventManagerProvider,
      Provider<GetEventIdentifierAttributes> eventIdentifierAttributesProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.stateProvider = stateProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    this.kinesisAnalyticsProvider = kinesisAnalyticsProvider;
    this.legacyEventManagerProvider = legacyEventManagerProvider;
    this.eventIdentifierAttributesProvider = eventIdentifierAttributesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AWSWrapper get() {
    return newInstance(
        applicationProvider.get(),
        stateProvider.get(),
        deviceIdProviderProvider.get(),
        kinesisAnalyticsProvider.get(),
        legacyEventManagerProvider.get(),
        eventIdentifierAttributesProvider.get(),
        dispatcherProvider.get());
  }

  public static AWSWrapperFactory create(
      Provider<PorterApplication> applicationProvider,
      Provider<AppState> stateProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<KinesisAnalytics> kinesisAnalyticsProvider,
      Provider<LegacyEventManager> legacyEventManagerProvider,
      Provider<GetEventIdentifierAttributes> eventIdentifierAttributesProvider,
      Provider<CoroutineContext> dispatcherProvider) {
    return new AWSWrapperFactory(
        applicationProvider,
        stateProvider,
        deviceIdProviderProvider,
        kinesisAnalyticsProvider,
        legacyEventManagerProvider,
        eventIdentifierAttributesProvider,
        dispatcherProvider);
  }

  // Takes dependencies that are already resolved and passes them straight to the constructor in
  // the same order as the factory's fields, so get() and direct callers build wrappers the same
  // way.
  public static AWSWrapper newInstance(
      PorterApplication application,
      AppState state,
      DeviceIdProvider deviceIdProvider,
      KinesisAnalytics kinesisAnalytics,
      LegacyEventManager legacyEventManager,
      GetEventIdentifierAttributes getEventIdentifierAttributes,
      CoroutineContext dispatcher) {
    return new AWSWrapper(application, state, deviceIdProvider, kinesisAnalytics, legacyEventManager,
        getEventIdentifierAttributes, dispatcher);
  }
}

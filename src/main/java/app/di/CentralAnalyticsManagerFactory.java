/*
 * Feeds the module's provideCentralAnalyticsManager with eight clients plus a CoroutineContext and
 * returns the AnalyticsTracker it builds after Preconditions.checkNotNullFromProvides. The
 * MixPanelClient provider may itself be a CentralAnalyticsFactory, whose get() resolves five more
 * inputs, so one call here can fan out well past nine objects unless a scope holds them.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.adjust2.AdjustClient;
import analytics.client.AnalyticsClient;
import analytics.kinesis.KinesisClient;
import analytics.mixpanel.MixPanelClient;
import analytics7.AnalyticsTracker;
import app.analytics16.IxtelinClient;
import app.events2.KafkaClient;
import config3.RealtimeEventClient;
import kotlin.coroutines.CoroutineContext;
import moengage3.MoEngageSDKClient;

/**
 * Combines the MixPanelClient, seven other clients and the CoroutineContext into one
 * AnalyticsTracker. None of them is built when the factory is constructed; all nine providers are
 * read on every get().
 */
public final class CentralAnalyticsManagerFactory implements Factory<AnalyticsTracker> {
  public final AppModule module;

  /**
   * Holds the MixPanelClient, the type CentralAnalyticsFactory produces; the other field names
   * likewise do not follow their types, e.g. nudgeProvider holds the KafkaClient and
   * permissionProvider the AdjustClient.
   */
  public final Provider<MixPanelClient> centralAnalyticsProvider;

  public final Provider<KinesisClient> analyticsInputProvider;

  public final Provider<AnalyticsClient> eventProvider;

  public final Provider<IxtelinClient> trackerProvider;

  /**
   * The CoroutineContext sits fifth, between the IxtelinClient and the RealtimeEventClient, and
   * the module receives it in that position.
   */
  public final Provider<CoroutineContext> propertiesProvider;

  public final Provider<RealtimeEventClient> sessionProvider;

  public final Provider<MoEngageSDKClient> storageProvider;

  public final Provider<AdjustClient> permissionProvider;

  public final Provider<KafkaClient> nudgeProvider;

  /**
   * The constructor, create and the static method take the nine dependencies in one order. The
   * compiler checks that order only through their type arguments, and all nine differ here.
   */
  public CentralAnalyticsManagerFactory(AppModule module,
      Provider<MixPanelClient> centralAnalyticsProvider,
      Provider<KinesisClient> analyticsInputProvider,
      Provider<AnalyticsClient> eventProvider,
      Provider<IxtelinClient> trackerProvider,
      Provider<CoroutineContext> propertiesProvider,
      Provider<RealtimeEventClient> sessionProvider,
      Provider<MoEngageSDKClient> storageProvider,
      Provider<AdjustClient> permissionProvider,
      Provider<KafkaClient> nudgeProvider) {
    this.module = module;
    this.centralAnalyticsProvider = centralAnalyticsProvider;
    this.analyticsInputProvider = analyticsInputProvider;
    this.eventProvider = eventProvider;
    this.trackerProvider = trackerProvider;
    this.propertiesProvider = propertiesProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.permissionProvider = permissionProvider;
    this.nudgeProvider = nudgeProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Providers are read left to right, from the MixPanelClient to the KafkaClient; if the sixth,
    // the RealtimeEventClient, throws, five objects have already been obtained and the module is
    // never called.
    return provideCentralAnalyticsManager(module, centralAnalyticsProvider.get(), analyticsInputProvider.get(), eventProvider.get(), trackerProvider.get(), propertiesProvider.get(), sessionProvider.get(), storageProvider.get(), permissionProvider.get(), nudgeProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static CentralAnalyticsManagerFactory create(AppModule module,
      Provider<MixPanelClient> centralAnalyticsProvider,
      Provider<KinesisClient> analyticsInputProvider,
      Provider<AnalyticsClient> eventProvider,
      Provider<IxtelinClient> trackerProvider,
      Provider<CoroutineContext> propertiesProvider,
      Provider<RealtimeEventClient> sessionProvider,
      Provider<MoEngageSDKClient> storageProvider,
      Provider<AdjustClient> permissionProvider,
      Provider<KafkaClient> nudgeProvider) {
    return new CentralAnalyticsManagerFactory(module, centralAnalyticsProvider, analyticsInputProvider, eventProvider, trackerProvider, propertiesProvider, sessionProvider, storageProvider, permissionProvider, nudgeProvider);
  }

  /**
   * Takes ready instances, so a test can call it with fakes and bypass every provider; it only
   * forwards them and passes the module's result through the check.
   */
  public static AnalyticsTracker provideCentralAnalyticsManager(AppModule instance,
      MixPanelClient centralAnalytics, KinesisClient analyticsInput, AnalyticsClient event,
      IxtelinClient tracker, CoroutineContext properties, RealtimeEventClient session,
      MoEngageSDKClient storage, AdjustClient permission, KafkaClient nudge) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentralAnalyticsManager(centralAnalytics, analyticsInput, event, tracker, properties, session, storage, permission, nudge));
  }
}

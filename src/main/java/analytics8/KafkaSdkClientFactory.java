/*
 * Supplies the KafkaSdkClient through AnalyticsModule from the event DB helper, the analytics
 * event store and the event publisher. get() resolves the store and the publisher, but forwards
 * the DB helper as a provider, so building the client does not itself require the helper to exist
 * yet.
 */
package analytics8;

import app.events6.EventDbFactory;
import app.events2.KafkaSdkClient;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import events.publisher.EventPublisher;

public final class KafkaSdkClientFactory implements Factory<KafkaSdkClient> {
  public final AnalyticsModule module;

  /**
   * Names do not match types. kafkaConfigProvider supplies EventDbFactory, sdkProvider supplies
   * the app.analytics10 EventStore, and sdkConfigProvider supplies the EventPublisher.
   */
  public final Provider<EventDbFactory> kafkaConfigProvider;

  public final Provider<app.analytics10.EventStore> sdkProvider;

  public final Provider<EventPublisher> sdkConfigProvider;

  public KafkaSdkClientFactory(
      AnalyticsModule module,
      Provider<EventDbFactory> kafkaConfigProvider,
          Provider<app.analytics10.EventStore> sdkProvider,
      Provider<EventPublisher> sdkConfigProvider) {
    this.module = module;
    this.kafkaConfigProvider = kafkaConfigProvider;
    this.sdkProvider = sdkProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public KafkaSdkClient get() {
    // kafkaConfigProvider goes in unresolved, while sdkProvider and sdkConfigProvider are resolved
    // on every call.
    return provideKafkaSDKClient$analytics_release(
        module, kafkaConfigProvider, sdkProvider.get(), sdkConfigProvider.get());
  }

  public static KafkaSdkClientFactory create(
      AnalyticsModule module,
      Provider<EventDbFactory> kafkaConfigProvider,
          Provider<app.analytics10.EventStore> sdkProvider,
      Provider<EventPublisher> sdkConfigProvider) {
    return new KafkaSdkClientFactory(module, kafkaConfigProvider, sdkProvider, sdkConfigProvider);
  }

  /**
   * The module method receives the helper as a Provider, matching what get() forwards. A null
   * client fails in checkNotNullFromProvides.
   */
  public static KafkaSdkClient provideKafkaSDKClient$analytics_release(
      AnalyticsModule module,
      Provider<EventDbFactory> eventHelper,
          app.analytics10.EventStore analyticsEventRepository,
      EventPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(
        module.provideKafkaSDKClient$analytics_release(
            eventHelper, analyticsEventRepository, publisher));
  }
}

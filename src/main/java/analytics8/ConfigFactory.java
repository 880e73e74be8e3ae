package analytics8;

import app.events2.EventConfig2;
import app.events2.KafkaConfigProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies EventConfig2 from the KafkaConfigProvider. The component wraps this factory in
 * DoubleCheck, so the config is read once.
 */
public final class ConfigFactory implements Factory<EventConfig2> {
  public final AnalyticsModule module;

  public final Provider<KafkaConfigProvider> configProvider;

  public ConfigFactory(
      AnalyticsModule module,
      Provider<KafkaConfigProvider> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public EventConfig2 get() {
    return provideConfig$analytics_release(module, configProvider.get());
  }

  public static ConfigFactory create(
      AnalyticsModule module,
      Provider<KafkaConfigProvider> configProvider) {
    return new ConfigFactory(module, configProvider);
  }

  public static EventConfig2 provideConfig$analytics_release(
      AnalyticsModule module,
      KafkaConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideConfig$analytics_release(configProvider));
  }
}

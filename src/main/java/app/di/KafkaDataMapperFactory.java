/*
 * Builds an AnalyticsDataMapper from a time source, a StringProvider, user properties, an
 * EventJsonBuilder and a GetEventIdentifierAttributes. Four of these are resolved in get() before
 * the call. The time source alone reaches the module unresolved, which is why the static helper
 * takes an inject.Provider<TimeSource> rather than a TimeSource.
 */
package app.di;

import app.time.TimeSource;
import app.events2.AnalyticsDataMapper;
import app.addmoney.factory.GetEventIdentifierAttributes;
import userprops.UserPropertiesProvider;
import analytics7.EventJsonBuilder;
import device.info.StringProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class KafkaDataMapperFactory implements Factory<AnalyticsDataMapper> {
  public final AppModule module;

  public final Provider<TimeSource> dateTimeUtilityProvider;

  public final Provider<StringProvider> appLoggerProvider;

  /**
   * Holds user properties, passed as the module's ui argument.
   */
  public final Provider<UserPropertiesProvider> uiProvider;

  /**
   * Yields an EventJsonBuilder, passed to the module as its kafka argument.
   */
  public final Provider<EventJsonBuilder> kafkaProvider;

  /**
   * Yields a GetEventIdentifierAttributes, passed to the module as its kafkaConfig argument.
   */
  public final Provider<GetEventIdentifierAttributes> kafkaConfigProvider;

  public KafkaDataMapperFactory(AppModule module,
      Provider<TimeSource> dateTimeUtilityProvider, Provider<StringProvider> appLoggerProvider,
      Provider<UserPropertiesProvider> uiProvider, Provider<EventJsonBuilder> kafkaProvider,
      Provider<GetEventIdentifierAttributes> kafkaConfigProvider) {
    this.module = module;
    this.dateTimeUtilityProvider = dateTimeUtilityProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.uiProvider = uiProvider;
    this.kafkaProvider = kafkaProvider;
    this.kafkaConfigProvider = kafkaConfigProvider;
  }

  @Override
  public AnalyticsDataMapper get() {
    // the time utility goes in as its provider, resolved only when the module asks for it
    return providesKafkaDataMapper(module, dateTimeUtilityProvider, appLoggerProvider.get(), uiProvider.get(), kafkaProvider.get(), kafkaConfigProvider.get());
  }

  public static KafkaDataMapperFactory create(AppModule module,
      Provider<TimeSource> dateTimeUtilityProvider, Provider<StringProvider> appLoggerProvider,
      Provider<UserPropertiesProvider> uiProvider, Provider<EventJsonBuilder> kafkaProvider,
      Provider<GetEventIdentifierAttributes> kafkaConfigProvider) {
    return new KafkaDataMapperFactory(module, dateTimeUtilityProvider, appLoggerProvider, uiProvider, kafkaProvider, kafkaConfigProvider);
  }

  /**
   * Callers must pass a Provider, not a resolved TimeSource. If that provider's get() fails, the
   * failure shows up only when the module calls it, not when this method runs.
   */
  public static AnalyticsDataMapper providesKafkaDataMapper(AppModule instance,
      inject.Provider<TimeSource> dateTimeUtility, StringProvider appLogger,
      UserPropertiesProvider ui, EventJsonBuilder kafka,
      GetEventIdentifierAttributes kafkaConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesKafkaDataMapper(dateTimeUtility, appLogger, ui, kafka, kafkaConfig));
  }
}

/*
 * Supplies an EventJsonBuilder from AppModule, built from four inputs: a TimeSource, a
 * DeviceConfig, an AppConfig2 and a UserPropertiesProvider. get() resolves all four providers and
 * forwards them, with the module, to the static method. That method makes the single module call
 * and passes the result through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics7.DeviceConfig;
import analytics7.EventJsonBuilder;
import app.config2.AppConfig2;
import app.time.TimeSource;
import userprops.UserPropertiesProvider;

public final class EventJsonBuilderFactory implements Factory<EventJsonBuilder> {
  private final AppModule module;

  private final Provider<TimeSource> secondProvider;

  private final Provider<DeviceConfig> thirdProvider;

  private final Provider<AppConfig2> fourthProvider;

  private final Provider<UserPropertiesProvider> fifthProvider;

  public EventJsonBuilderFactory(AppModule module, Provider<TimeSource> secondProvider,
      Provider<DeviceConfig> thirdProvider, Provider<AppConfig2> fourthProvider,
      Provider<UserPropertiesProvider> fifthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public EventJsonBuilder get() {
    // Resolution runs through the second, third, fourth and fifth providers in that order, and
    // each one feeds the module parameter at the same position. The field numbering counts the
    // module as first.
    return provideEventJsonBuilder(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  public static EventJsonBuilderFactory create(AppModule module,
      Provider<TimeSource> secondProvider, Provider<DeviceConfig> thirdProvider,
      Provider<AppConfig2> fourthProvider, Provider<UserPropertiesProvider> fifthProvider) {
    return new EventJsonBuilderFactory(module, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static EventJsonBuilder provideEventJsonBuilder(AppModule instance, TimeSource timeSource,
      DeviceConfig deviceConfig, AppConfig2 appConfig, UserPropertiesProvider userPropertiesProvider) {
    // No value is cached, so each call asks the module for a builder again.
    return Preconditions.checkNotNullFromProvides(instance.provideEventJsonBuilder(timeSource, deviceConfig, appConfig, userPropertiesProvider));
  }
}

/*
 * Supplies DeviceConfig by calling AppModule.providesDeviceConfig with no arguments. The static
 * method is the single path, also used by get(), and its result passes through
 * checkNotNullFromProvides uncached.
 */
package app.di;

import analytics7.DeviceConfig;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceConfigFactory implements Factory<DeviceConfig> {
  public final AppModule module;

  public DeviceConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceConfig get() {
    return providesDeviceConfig(module);
  }

  public static DeviceConfigFactory create(AppModule module) {
    return new DeviceConfigFactory(module);
  }

  public static DeviceConfig providesDeviceConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceConfig());
  }
}

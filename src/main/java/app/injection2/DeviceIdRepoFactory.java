/*
 * Builds a DeviceIdRepository through DeviceModule.provideDeviceIdRepo from the
 * ReadWriteKeyedPrefs its single provider supplies. Each get call resolves the prefs and invokes
 * the module again, so the factory itself holds no repository.
 */
package app.injection2;

import app.prefs4.ReadWriteKeyedPrefs;

import app.state.DeviceIdRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeviceIdRepoFactory implements Factory<DeviceIdRepository> {
  public final Provider<ReadWriteKeyedPrefs> deviceIdSourceProvider;

  public DeviceIdRepoFactory(Provider<ReadWriteKeyedPrefs> deviceIdSourceProvider) {
    this.deviceIdSourceProvider = deviceIdSourceProvider;
  }

  @Override
  public DeviceIdRepository get() {
    return provideDeviceIdRepo(deviceIdSourceProvider.get());
  }

  public static DeviceIdRepoFactory create(Provider<ReadWriteKeyedPrefs> deviceIdSourceProvider) {
    return new DeviceIdRepoFactory(deviceIdSourceProvider);
  }

  /**
   * Exposed statically for callers that already hold the prefs instance.
   */
  public static DeviceIdRepository provideDeviceIdRepo(ReadWriteKeyedPrefs deviceIdSource) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.provideDeviceIdRepo(deviceIdSource));
  }
}

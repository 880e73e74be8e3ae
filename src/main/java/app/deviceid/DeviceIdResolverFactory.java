package app.deviceid;

import app.device.DeviceIdFetcherImpl;
import app.device.DeviceIdProvider;
import app.state.DeviceIdRepository;

import device.info.StringProvider;

import inject.Factory;
import inject.Provider;

/**
 * Supplies the DeviceIdProvider that reads the stored device id and makes and stores a new one
 * when none is stored. A new instance is made per get().
 */
public final class DeviceIdResolverFactory implements Factory<DeviceIdProvider> {
  public final Provider<DeviceIdRepository> deviceIdRepoProvider;

  public final Provider<StringProvider> getDeviceIdProvider;

  public DeviceIdResolverFactory(Provider<DeviceIdRepository> deviceIdRepoProvider,
      Provider<StringProvider> getDeviceIdProvider) {
    this.deviceIdRepoProvider = deviceIdRepoProvider;
    this.getDeviceIdProvider = getDeviceIdProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return newInstance(deviceIdRepoProvider.get(), getDeviceIdProvider.get());
  }

  public static DeviceIdResolverFactory create(Provider<DeviceIdRepository> deviceIdRepoProvider,
      Provider<StringProvider> getDeviceIdProvider) {
    return new DeviceIdResolverFactory(deviceIdRepoProvider, getDeviceIdProvider);
  }

  public static DeviceIdProvider newInstance(DeviceIdRepository deviceIdRepo,
      StringProvider getDeviceId) {
    return new DeviceIdFetcherImpl(deviceIdRepo, getDeviceId);
  }
}

/*
 * Supplies DeviceIdFetcherImpl instances for injection. get pulls a repository and a string
 * provider from the two held providers and passes them to newInstance, which calls the
 * constructor, so each get builds a new fetcher.
 */
package app.device;

import app.state.DeviceIdRepository;

import device.info.StringProvider;

import inject.Factory;
import inject.Provider;

/**
 * Builds a DeviceIdFetcherImpl from a repository provider and a string provider.
 */
public final class DeviceIdFactory implements Factory<DeviceIdFetcherImpl> {
  public final Provider<DeviceIdRepository> firstProvider;

  public final Provider<StringProvider> secondProvider;

  public DeviceIdFactory(
      Provider<DeviceIdRepository> firstProvider,
      Provider<StringProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override public DeviceIdFetcherImpl get() {
    // Both providers are asked on every call, repository first, so the values they return at that
    // moment are the ones used.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DeviceIdFactory create(
      Provider<DeviceIdRepository> firstProvider,
      Provider<StringProvider> secondProvider) {
    // Only wraps the constructor; no provider is called here.
    return new DeviceIdFactory(firstProvider, secondProvider);
  }

  /**
   * Builds without providers; the repository comes first, matching the DeviceIdFetcherImpl
   * constructor.
   */
  public static DeviceIdFetcherImpl newInstance(DeviceIdRepository deviceIdRepository, StringProvider deviceId) {
    return new DeviceIdFetcherImpl(deviceIdRepository, deviceId);
  }
}

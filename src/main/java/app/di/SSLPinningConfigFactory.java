/*
 * Lets the NetworkModule turn the remote config repository into pinning configs. The repository
 * sits behind pinningProvider, so it is only looked up when get() runs. The static method accepts
 * a repository that is already resolved and applies Preconditions.checkNotNullFromProvides to the
 * module's output.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.appupdate.RemoteConfigRepository;
import app.network.http.SSLPinningConfigs;

/**
 * Builds SSLPinningConfigs from RemoteConfigRepository, calling the module again on each get().
 * OkHttpClientFactory and both HttpClient factories take this type as an input.
 */
public final class SSLPinningConfigFactory implements Factory<SSLPinningConfigs> {
  public final NetworkModule module;

  /**
   * Although named pinningProvider, this provides a RemoteConfigRepository rather than pinning
   * data; the module turns one into the other.
   */
  public final Provider<RemoteConfigRepository> pinningProvider;

  public SSLPinningConfigFactory(NetworkModule module,
      Provider<RemoteConfigRepository> pinningProvider) {
    this.module = module;
    this.pinningProvider = pinningProvider;
  }

  @Override
  public SSLPinningConfigs get() {
    // If pinningProvider.get() throws, the module is never called and no configs are returned.
    return provideSSLPinningConfig$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, pinningProvider.get());
  }

  public static SSLPinningConfigFactory create(NetworkModule module,
      Provider<RemoteConfigRepository> pinningProvider) {
    return new SSLPinningConfigFactory(module, pinningProvider);
  }

  public static SSLPinningConfigs provideSSLPinningConfig$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, RemoteConfigRepository pinning) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSLPinningConfig$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(pinning));
  }
}

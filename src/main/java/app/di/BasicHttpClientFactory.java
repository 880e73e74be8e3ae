/*
 * Builds the basic Ktor HttpClient through NetworkModule, passing in a NetworkLogger resolved from
 * its provider. get() forwards to the static method, which returns the module's client after
 * Preconditions.checkNotNullFromProvides, and create() only wraps the constructor.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.logging.NetworkLogger;
import io.ktor.client.HttpClient;

public final class BasicHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkLogger> secondProvider;

  public BasicHttpClientFactory(NetworkModule module, Provider<NetworkLogger> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public HttpClient get() {
    // The logger is resolved before the module is called, once per get(), because no client is
    // cached here.
    return provideBasicHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, secondProvider.get());
  }

  public static BasicHttpClientFactory create(NetworkModule module,
      Provider<NetworkLogger> secondProvider) {
    return new BasicHttpClientFactory(module, secondProvider);
  }

  public static HttpClient provideBasicHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, NetworkLogger networkLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasicHttpClient$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(networkLogger));
  }
}

/*
 * Supplies an HttpClientProvider from AppModule and gives the module the HttpClient provider
 * itself rather than a client.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import io.ktor.client.HttpClient;

public final class GatewayClientFactory implements Factory<HttpClientProvider> {
  private final AppModule module;

  private final Provider<HttpClient> secondProvider;

  public GatewayClientFactory(AppModule module, Provider<HttpClient> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public HttpClientProvider get() {
    // secondProvider is not resolved here, so get() itself never builds an HttpClient. Any
    // resolution happens inside what the module returns.
    return provideGatewayClient(module, secondProvider);
  }

  public static GatewayClientFactory create(AppModule module,
      Provider<HttpClient> secondProvider) {
    return new GatewayClientFactory(module, secondProvider);
  }

  public static HttpClientProvider provideGatewayClient(AppModule instance,
      Provider<HttpClient> httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayClient(httpClient));
  }
}

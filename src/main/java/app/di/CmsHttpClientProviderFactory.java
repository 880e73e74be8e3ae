/*
 * Supplies an HttpClientProvider from AppModule that holds two HttpClient providers and a
 * RemoteConfigRepository. Only the repository is resolved in get(). The two clients reach the
 * module as providers, so the module decides whether and when each client is built.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.appupdate.RemoteConfigRepository;
import app.util3.HttpClientProvider;
import io.ktor.client.HttpClient;

public final class CmsHttpClientProviderFactory implements Factory<HttpClientProvider> {
  private final AppModule module;

  private final Provider<HttpClient> secondProvider;

  private final Provider<HttpClient> thirdProvider;

  private final Provider<RemoteConfigRepository> fourthProvider;

  public CmsHttpClientProviderFactory(AppModule module, Provider<HttpClient> secondProvider,
      Provider<HttpClient> thirdProvider, Provider<RemoteConfigRepository> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public HttpClientProvider get() {
    // secondProvider and thirdProvider are passed unresolved and match the cmsHttpClient and
    // basicHttpClient parameters, in that order. Both have the same type, so swapping them would
    // still compile and would silently swap which client the module treats as which.
    return getCMSHttpClientProvider(module, secondProvider, thirdProvider, fourthProvider.get());
  }

  public static CmsHttpClientProviderFactory create(AppModule module,
      Provider<HttpClient> secondProvider, Provider<HttpClient> thirdProvider,
      Provider<RemoteConfigRepository> fourthProvider) {
    return new CmsHttpClientProviderFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Takes inject.Provider, the ValueSupplier the module method reads.
   */
  public static HttpClientProvider getCMSHttpClientProvider(AppModule instance,
      Provider<HttpClient> cmsHttpClient,
      Provider<HttpClient> basicHttpClient,
      RemoteConfigRepository remoteConfigRepository) {
    // Has the same signature and call shape as BasicHttpClientProviderFactory's helper, but it
    // calls getCMSHttpClientProvider instead.
    return Preconditions.checkNotNullFromProvides(instance.getCMSHttpClientProvider(cmsHttpClient, basicHttpClient, remoteConfigRepository));
  }
}

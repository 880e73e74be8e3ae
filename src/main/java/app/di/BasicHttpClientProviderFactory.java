/*
 * Holds only a static helper that passes two HttpClient providers, unresolved, and a
 * RemoteConfigRepository to AppModule.getBasicHttpClientProvider. It does not implement Factory,
 * so it has no get() or create().
 */
package app.di;

import inject.Preconditions;
import app.appupdate.RemoteConfigRepository;
import app.util3.HttpClientProvider;
import io.ktor.client.HttpClient;
import inject.Provider;

public final class BasicHttpClientProviderFactory {
  public static HttpClientProvider getBasicHttpClientProvider(AppModule instance,
      Provider<HttpClient> cmsHttpClient, Provider<HttpClient> basicHttpClient,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getBasicHttpClientProvider(cmsHttpClient, basicHttpClient, remoteConfigRepository));
  }
}

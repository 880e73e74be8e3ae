/*
 * Supplies a GeoRegionSource through LocationModule.provideGeoRegionRepo, combining a
 * CoroutineContext and an HttpClientProvider pulled from its two providers. Every get resolves
 * both providers and calls the module again, so the factory holds no instance. The static
 * provideGeoRegionRepo takes resolved values directly for callers that already have them.
 */
package app.injection2;

import app.geo.region.GeoRegionSource;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GeoRegionRepoFactory implements Factory<GeoRegionSource> {
  public final Provider<CoroutineContext> geoRegionSourceProvider;

  public final Provider<HttpClientProvider> regionProvider;

  public GeoRegionRepoFactory(Provider<CoroutineContext> geoRegionSourceProvider,
      Provider<HttpClientProvider> regionProvider) {
    this.geoRegionSourceProvider = geoRegionSourceProvider;
    this.regionProvider = regionProvider;
  }

  @Override
  public GeoRegionSource get() {
    // Arguments follow the module signature: the context first, then the HTTP client provider.
    return provideGeoRegionRepo(geoRegionSourceProvider.get(), regionProvider.get());
  }

  public static GeoRegionRepoFactory create(Provider<CoroutineContext> geoRegionSourceProvider,
      Provider<HttpClientProvider> regionProvider) {
    return new GeoRegionRepoFactory(geoRegionSourceProvider, regionProvider);
  }

  public static GeoRegionSource provideGeoRegionRepo(CoroutineContext geoRegionSource,
      HttpClientProvider region) {
    return Preconditions.checkNotNullFromProvides(LocationModule.provideGeoRegionRepo(geoRegionSource, region));
  }
}

/*
 * Builds a FenraZoRepo by resolving all seven providers in get(), left to right in declaration
 * order, and passing the values by position to LoggedInModule.fenraZoRepo. No result is cached, so
 * every get() also asks scopeProvider again. From fenraZoApiProvider onward, the field names do
 * not describe their contents: those fields carry ReadWriteKeyedPrefs, GeoRegionSource and
 * FeatureConfigStore. Wire them by type, not by name.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.fenrazo.FenraZoRepo;
import app.featureconfig.FeatureConfigStore;
import app.geo.region.GeoRegionSource;
import app.prefs4.ReadWriteKeyedPrefs;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Wires seven collaborators into FenraZoRepo, including the CoroutineScope supplied by
 * scopeProvider.
 */
public final class FenraZoRepoFactory implements Factory<FenraZoRepo>  {
  /**
   * Must supply the first HttpClientProvider argument. Swapping it with secondServiceProvider
   * still compiles, but the module then receives the two clients in reverse order.
   */
  public final Provider<HttpClientProvider> firstServiceProvider;

  public final Provider<HttpClientProvider> secondServiceProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<ReadWriteKeyedPrefs> fenraZoApiProvider;

  public final Provider<GeoRegionSource> fenraZoQueryProvider;

  public final Provider<FeatureConfigStore> fenraZoAnalyticsProvider;

  /**
   * Read on each get(), so the repo receives whatever scope the provider returns at that time.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public FenraZoRepoFactory(Provider<HttpClientProvider> firstServiceProvider,
      Provider<HttpClientProvider> secondServiceProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<ReadWriteKeyedPrefs> fenraZoApiProvider,
      Provider<GeoRegionSource> fenraZoQueryProvider,
      Provider<FeatureConfigStore> fenraZoAnalyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.firstServiceProvider = firstServiceProvider;
    this.secondServiceProvider = secondServiceProvider;
    this.interactorProvider = interactorProvider;
    this.fenraZoApiProvider = fenraZoApiProvider;
    this.fenraZoQueryProvider = fenraZoQueryProvider;
    this.fenraZoAnalyticsProvider = fenraZoAnalyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override public FenraZoRepo get() {
    // A provider that throws aborts get() before the later providers are read and before the
    // module is called.
    return fenraZoRepo(firstServiceProvider.get(), secondServiceProvider.get(), interactorProvider.get(), fenraZoApiProvider.get(), fenraZoQueryProvider.get(), fenraZoAnalyticsProvider.get(), scopeProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor; the two
   * HttpClientProvider providers are stored as given, first then second.
   */
  public static FenraZoRepoFactory create(Provider<HttpClientProvider> firstServiceProvider,
      Provider<HttpClientProvider> secondServiceProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<ReadWriteKeyedPrefs> fenraZoApiProvider,
      Provider<GeoRegionSource> fenraZoQueryProvider,
      Provider<FeatureConfigStore> fenraZoAnalyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FenraZoRepoFactory(firstServiceProvider, secondServiceProvider, interactorProvider, fenraZoApiProvider, fenraZoQueryProvider, fenraZoAnalyticsProvider, scopeProvider);
  }

  /**
   * Has the same parameter order as LoggedInModule.fenraZoRepo. Callers passing two
   * HttpClientProvider values must keep first and second apart.
   */
  public static FenraZoRepo fenraZoRepo(HttpClientProvider firstService,
      HttpClientProvider secondService, LoggedInInteractor interactor,
      ReadWriteKeyedPrefs fenraZoApi, GeoRegionSource fenraZoQuery,
      FeatureConfigStore fenraZoAnalytics, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.fenraZoRepo(firstService, secondService, interactor, fenraZoApi, fenraZoQuery, fenraZoAnalytics, scope));
  }
}

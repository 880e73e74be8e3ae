/*
 * Supplies a ClientConfigProvider from the country repository, an AnalyticsConfigProvider and a
 * ComponentSupplier. All three are resolved in get() and forwarded, with the module, through the
 * static helper to AppModule.providesKinesisConfigProvider; the result passes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.country3.CountryRepo;
import app.analytics18.AnalyticsConfigProvider;
import cognito.ComponentSupplier;
import analytics.kinesis.ClientConfigProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class KinesisConfigProviderFactory implements Factory<ClientConfigProvider> {
  public final AppModule module;

  public final Provider<CountryRepo> countryRepoProvider;

  /**
   * Holds an AnalyticsConfigProvider, given to the module as its analytics argument.
   */
  public final Provider<AnalyticsConfigProvider> analyticsProvider;

  /**
   * Holds a ComponentSupplier, given to the module as its kinesis argument.
   */
  public final Provider<ComponentSupplier> kinesisProvider;

  public KinesisConfigProviderFactory(AppModule module, Provider<CountryRepo> countryRepoProvider,
      Provider<AnalyticsConfigProvider> analyticsProvider,
      Provider<ComponentSupplier> kinesisProvider) {
    this.module = module;
    this.countryRepoProvider = countryRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.kinesisProvider = kinesisProvider;
  }

  @Override
  public ClientConfigProvider get() {
    // Arguments resolve left to right, so the country repository is obtained first, and a failure
    // there stops the other two from resolving.
    return providesKinesisConfigProvider(module, countryRepoProvider.get(), analyticsProvider.get(), kinesisProvider.get());
  }

  public static KinesisConfigProviderFactory create(AppModule module,
      Provider<CountryRepo> countryRepoProvider,
      Provider<AnalyticsConfigProvider> analyticsProvider,
      Provider<ComponentSupplier> kinesisProvider) {
    return new KinesisConfigProviderFactory(module, countryRepoProvider, analyticsProvider, kinesisProvider);
  }

  public static ClientConfigProvider providesKinesisConfigProvider(AppModule instance,
      CountryRepo countryRepo, AnalyticsConfigProvider analytics, ComponentSupplier kinesis) {
    return Preconditions.checkNotNullFromProvides(instance.providesKinesisConfigProvider(countryRepo, analytics, kinesis));
  }
}

/*
 * Builds an AnalyticsStreamConfig from a country repo, a build config and a Kinesis gate, all
 * supplied through injected providers. get() resolves the repo and build config at call time but
 * hands the gate's provider itself to the config, so the gate is obtained whenever the config asks
 * for it rather than here. Each get() call yields a new config; nothing is cached.
 */
package app.analytics.factory;

import inject.Factory;
import inject.Provider;

import app.country3.CountryRepo;
import app.zenvitra.KinesisEnabledGate;

import in.porter.customerapp.shared.base.platform.BuildConfig;

public final class AnalyticsStreamConfigFactory implements Factory<AnalyticsStreamConfig> {

  public final Provider<CountryRepo> storeProvider;
  public final Provider<BuildConfig> buildConfigProvider;
  public final Provider<KinesisEnabledGate> repositoryProvider;

  public AnalyticsStreamConfigFactory(Provider<CountryRepo> storeProvider,
                                      Provider<BuildConfig> buildConfigProvider,
                                      Provider<KinesisEnabledGate> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AnalyticsStreamConfigFactory create(Provider<CountryRepo> storeProvider,
                                                    Provider<BuildConfig> buildConfigProvider,
                                                    Provider<KinesisEnabledGate> repositoryProvider) {
    return new AnalyticsStreamConfigFactory(storeProvider, buildConfigProvider, repositoryProvider);
  }

  public static AnalyticsStreamConfig newInstance(CountryRepo storeProvider,
                                                  BuildConfig buildConfigProvider,
                                                  javax.inject.Provider<KinesisEnabledGate> repositoryProvider) {
    return new AnalyticsStreamConfig(storeProvider, buildConfigProvider, repositoryProvider);
  }

  @Override
  public AnalyticsStreamConfig get() {
    // Only storeProvider and buildConfigProvider are called here; repositoryProvider is passed
    // through unresolved, matching newInstance's Provider parameter.
    return newInstance(storeProvider.get(), buildConfigProvider.get(), repositoryProvider);
  }
}

/*
 * Builds KinesisAnalytics from three providers for a dependency-injection graph. The providers are
 * stored unresolved. get fetches the country repo, the Kinesis client and the config provider in
 * that order and hands them to newInstance, which constructs a new KinesisAnalytics.
 */
package analytics2;

import app.country3.CountryRepo;
import analytics.kinesis.KinesisClient;
import app.analytics18.AnalyticsConfigProvider;

import inject.Factory;
import inject.Provider;

public final class ProvidedFactory implements Factory<KinesisAnalytics> {

    public final Provider<CountryRepo> countryRepoProvider;

    public final Provider<KinesisClient> kinesisClientProvider;

    public final Provider<AnalyticsConfigProvider> configProvider;

    public ProvidedFactory(Provider<CountryRepo> provider, Provider<KinesisClient> provider2, Provider<AnalyticsConfigProvider> provider3) {
        this.countryRepoProvider = provider;
        this.kinesisClientProvider = provider2;
        this.configProvider = provider3;
    }

    public static ProvidedFactory create(Provider<CountryRepo> provider, Provider<KinesisClient> provider2, Provider<AnalyticsConfigProvider> provider3) {
        return new ProvidedFactory(provider, provider2, provider3);
    }

    public static KinesisAnalytics newInstance(CountryRepo countryRepo, KinesisClient kinesisClient, AnalyticsConfigProvider analyticsConfigProvider) {
        return new KinesisAnalytics(countryRepo, kinesisClient, analyticsConfigProvider);
    }

    /**
     * Resolves all three providers each time, so repeated get calls never return the same
     * KinesisAnalytics instance.
     */
    @Override
    public KinesisAnalytics get() {
        return newInstance(this.countryRepoProvider.get(), this.kinesisClientProvider.get(), this.configProvider.get());
    }
}

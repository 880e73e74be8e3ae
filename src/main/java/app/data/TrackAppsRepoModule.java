/*
 * Builds an AppInstallRepository for injection. Each get() pulls an HttpClient and the
 * EldaLioDataConfig from their providers and hands them to DataRepoModule.provideTrackAppsRepo.
 * The static helper runs the module's result through checkNotNullFromProvides.
 */
package app.data;

import app.tracking6.EldaLioDataConfig;

import eldalio.AppInstallRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import io.ktor.client.HttpClient;

public final class TrackAppsRepoModule implements Factory<AppInstallRepository> {
    public final DataRepoModule module;
    public final Provider<HttpClient> httpClientProvider;
    public final Provider<EldaLioDataConfig> dataConfigProvider;

    public TrackAppsRepoModule(DataRepoModule module, Provider<HttpClient> httpClientProvider, Provider<EldaLioDataConfig> dataConfigProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.dataConfigProvider = dataConfigProvider;
    }

    /**
     * Holds no instance between calls; each call resolves both providers and invokes the module
     * again.
     */
    @Override
    public AppInstallRepository get() {
        return provideTrackAppsRepo(module, httpClientProvider.get(), dataConfigProvider.get());
    }

    /**
     * Static so callers with resolved arguments can skip the Factory.
     */
    public static AppInstallRepository provideTrackAppsRepo(DataRepoModule dataRepoModule, HttpClient httpClient, EldaLioDataConfig eldaLioDataConfig) {
        return Preconditions.checkNotNullFromProvides(dataRepoModule.provideTrackAppsRepo(httpClient, eldaLioDataConfig));
    }
}

package app.data;

import app.tracking6.EldaLioDataConfig;

import eldalio.AppInstallRepository;

import inject.Factory;
import inject.Preconditions;

import io.ktor.client.HttpClient;

public final class TrackAppsRepoModule implements Factory<AppInstallRepository> {
    @Override
    public AppInstallRepository get() {
        return provideTrackAppsRepo(null, null, null);
    }

    /**
     * Delegates to the given module and rejects a null result, so callers never receive a null
     * AppInstallRepository.
     */
    public static AppInstallRepository provideTrackAppsRepo(DataRepoModule dataRepoModule, HttpClient httpClient, EldaLioDataConfig eldaLioDataConfig) {
        return Preconditions.checkNotNullFromProvides(dataRepoModule.provideTrackAppsRepo(httpClient, eldaLioDataConfig));
    }
}

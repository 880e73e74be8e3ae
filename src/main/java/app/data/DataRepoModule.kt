/*
 * Builds the sync-state store and the app-install repository, both configured from one
 * EldaLioDataConfig.
 */
package app.data

import android.app.Application
import app.prefs.PrefsStoreBuilder
import app.tracking6.EldaLioDataConfig
import eldalio.AppInstallRepository
import eldalio.SyncStateStore
import eldalio.http.TrackAppsHttpRepo
import io.ktor.client.HttpClient
import json2.JsonFactory
import prefs.sync.SyncPrefs

/**
 * Each provider constructs new objects on every call, and the module keeps no state of its own.
 */
class DataRepoModule {
    /**
     * Wraps a preference store, built from the app and the config's sharedPrefsName, in SyncPrefs.
     */
    fun provideNextSyncTimeSharedPrefsRepo(
        app: Application,
        dataConfig: EldaLioDataConfig
    ): SyncStateStore = SyncPrefs(
        userPrefs = PrefsStoreBuilder().build(
            app = app,
            sharedPrefsName = dataConfig.sharedPrefsName
        )
    )

    /**
     * Uses the same EldaLioDataConfig as the preferences store, which is passed whole to the
     * HTTP repo.
     */
    fun provideTrackAppsRepo(
        httpClient: HttpClient,
        dataConfig: EldaLioDataConfig
    ): AppInstallRepository = TrackAppsHttpRepo(
        httpClient = httpClient,
        json = JsonFactory().createJson(emptyList()),
        config = dataConfig
    )
}

package app.data;

import android.app.Application;

import app.tracking6.EldaLioDataConfig;

import eldalio.SyncStateStore;

import inject.Factory;
import inject.Preconditions;

public final class NextSyncTimeRepoModule implements Factory<SyncStateStore> {
    @Override
    public SyncStateStore get() {
        return provideNextSyncTimeSharedPrefsRepo(null, null, null);
    }

    /**
     * Delegates to the given module and rejects a null result, so callers never receive a null
     * SyncStateStore.
     */
    public static SyncStateStore provideNextSyncTimeSharedPrefsRepo(DataRepoModule dataRepoModule, Application application, EldaLioDataConfig eldaLioDataConfig) {
        return Preconditions.checkNotNullFromProvides(dataRepoModule.provideNextSyncTimeSharedPrefsRepo(application, eldaLioDataConfig));
    }
}

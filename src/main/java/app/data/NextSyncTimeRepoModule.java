/*
 * Builds a SyncStateStore for injection. Each get() pulls the Application and the
 * EldaLioDataConfig from their providers and hands them to
 * DataRepoModule.provideNextSyncTimeSharedPrefsRepo. The static helper passes the module's result
 * through checkNotNullFromProvides before returning it.
 */
package app.data;

import android.app.Application;

import app.tracking6.EldaLioDataConfig;

import eldalio.SyncStateStore;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class NextSyncTimeRepoModule implements Factory<SyncStateStore> {
    public final DataRepoModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<EldaLioDataConfig> dataConfigProvider;

    public NextSyncTimeRepoModule(DataRepoModule module, Provider<Application> applicationProvider, Provider<EldaLioDataConfig> dataConfigProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dataConfigProvider = dataConfigProvider;
    }

    /**
     * Caches nothing itself: every call asks both providers and the module again, so whether
     * callers share one store depends on those collaborators.
     */
    @Override
    public SyncStateStore get() {
        return provideNextSyncTimeSharedPrefsRepo(module, applicationProvider.get(), dataConfigProvider.get());
    }

    /**
     * Static, so it can be called with already resolved arguments and without a factory instance.
     */
    public static SyncStateStore provideNextSyncTimeSharedPrefsRepo(DataRepoModule dataRepoModule, Application application, EldaLioDataConfig eldaLioDataConfig) {
        return Preconditions.checkNotNullFromProvides(dataRepoModule.provideNextSyncTimeSharedPrefsRepo(application, eldaLioDataConfig));
    }
}

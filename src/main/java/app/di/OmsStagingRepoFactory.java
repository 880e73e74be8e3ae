/*
 * Exposes a MutableOmsStagingRepo under the StagingFlashIdRepo type by passing it through
 * AppModule.provideOmsStagingRepo. get() reads the mutable repo from its provider and forwards it
 * through the static helper, so callers typed against StagingFlashIdRepo see only what the module
 * returns.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.staging.prefs.MutableOmsStagingRepo;
import app.staging.prefs.StagingFlashIdRepo;

public final class OmsStagingRepoFactory implements Factory<StagingFlashIdRepo> {
    public final AppModule module;
    public final Provider<MutableOmsStagingRepo> repoProvider;

    public OmsStagingRepoFactory(AppModule module, Provider<MutableOmsStagingRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public StagingFlashIdRepo get() {
        // Whether callers share one repo instance depends on the provider passed to create.
        return provideOmsStagingRepo(module, repoProvider.get());
    }

    public static OmsStagingRepoFactory create(AppModule module, Provider<MutableOmsStagingRepo> repoProvider) {
        return new OmsStagingRepoFactory(module, repoProvider);
    }

    public static StagingFlashIdRepo provideOmsStagingRepo(AppModule instance, MutableOmsStagingRepo repoProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideOmsStagingRepo(repoProvider));
    }
}

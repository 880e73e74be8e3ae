/*
 * Supplies an InstallTracker. get() resolves the session ids repository and the keyed root
 * preferences, then passes both, with the module, through the static helper to
 * AppModule.providesInstallationRepo.
 */
package app.di;

import app.prefs4.ReadWriteKeyedPrefs;
import ids.SessionIds;
import app.referral.InstallTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class InstallationRepoFactory implements Factory<InstallTracker> {
  public final AppModule module;

  public final Provider<SessionIds> idsRepoProvider;

  public final Provider<ReadWriteKeyedPrefs> rootPrefsProvider;

  public InstallationRepoFactory(AppModule module, Provider<SessionIds> idsRepoProvider,
      Provider<ReadWriteKeyedPrefs> rootPrefsProvider) {
    this.module = module;
    this.idsRepoProvider = idsRepoProvider;
    this.rootPrefsProvider = rootPrefsProvider;
  }

  @Override
  public InstallTracker get() {
    return providesInstallationRepo(module, idsRepoProvider.get(), rootPrefsProvider.get());
  }

  public static InstallationRepoFactory create(AppModule module,
      Provider<SessionIds> idsRepoProvider, Provider<ReadWriteKeyedPrefs> rootPrefsProvider) {
    return new InstallationRepoFactory(module, idsRepoProvider, rootPrefsProvider);
  }

  /**
   * Static so that a caller already holding a SessionIds and a ReadWriteKeyedPrefs can build the
   * tracker without providers. The module's result still goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static InstallTracker providesInstallationRepo(AppModule instance, SessionIds idsRepo,
      ReadWriteKeyedPrefs rootPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesInstallationRepo(idsRepo, rootPrefs));
  }
}

/*
 * Supplies a Mappable from an InstallTracker and ReadWritePrefs. get resolves both providers on
 * every call, install tracker first, and forwards them to the static builder, which delegates to
 * LoggedInModule.loggedInstallationRepo and checks the result with checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.installation2.Mappable;
import app.prefs4.ReadWritePrefs;
import app.referral.InstallTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LoggedInInstallationRepoFactory implements Factory<Mappable> {
  public final Provider<InstallTracker> installationProvider;

  public final Provider<ReadWritePrefs> sharedPrefsProvider;

  public LoggedInInstallationRepoFactory(Provider<InstallTracker> a, Provider<ReadWritePrefs> b) {
    installationProvider = a;
    sharedPrefsProvider = b;
  }

  @Override
  public Mappable get() {
    return loggedInstallationRepo(
        installationProvider.get(), sharedPrefsProvider.get());
  }

  /**
   * Returns a new factory; argument order must match the constructor, tracker first and prefs
   * second.
   */
  public static LoggedInInstallationRepoFactory create(Provider<InstallTracker> a,
      Provider<ReadWritePrefs> b) {
    return new LoggedInInstallationRepoFactory(a, b);
  }

  /**
   * Static form for callers that already have both dependencies resolved.
   */
  public static Mappable loggedInstallationRepo(InstallTracker installationProvider,
      ReadWritePrefs sharedPrefsProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.loggedInstallationRepo(installationProvider, sharedPrefsProvider));
  }
}

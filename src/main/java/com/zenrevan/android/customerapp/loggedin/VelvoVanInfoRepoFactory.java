/*
 * Supplies a VelvoVanInfoRepo backed by ReadWritePrefs; the factory keeps one Provider for the
 * prefs and routes get() through the static provideVelvoVanInfoRepo, which can also be called on
 * its own with a prefs instance.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import velvovan.VelvoVanInfoRepo;
import app.prefs4.ReadWritePrefs;

/**
 * Wraps LoggedInModule.provideVelvoVanInfoRepo around a ReadWritePrefs. Every get() asks the
 * provider and the module again.
 */
public final class VelvoVanInfoRepoFactory implements Factory<VelvoVanInfoRepo> {
  /**
   * Source of the ReadWritePrefs; it is resolved on each get(), not once at construction.
   */
  public final Provider<ReadWritePrefs> sourceProvider;

  public VelvoVanInfoRepoFactory(Provider<ReadWritePrefs> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static VelvoVanInfoRepoFactory create(Provider<ReadWritePrefs> sourceProvider) {
    return new VelvoVanInfoRepoFactory(sourceProvider);
  }

  public static VelvoVanInfoRepo provideVelvoVanInfoRepo(ReadWritePrefs source) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideVelvoVanInfoRepo(source));
  }

  @Override
  public VelvoVanInfoRepo get() {
    return provideVelvoVanInfoRepo(sourceProvider.get());
  }
}

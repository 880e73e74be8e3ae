/*
 * Supplies a VehicleConfigSource built by
 * LoggedInBuilder.LoggedInModule.provideMarkAnimationFileActive from a ReadWritePrefs and a
 * SplashStore. get() resolves both providers, prefs first, and hands them to the static provide
 * method, which returns the module result through Preconditions.checkNotNullFromProvides. The
 * factory is made through its constructor and keeps no result.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.prefs4.ReadWritePrefs;

import app.loggedin.usecases.VehicleConfigSource;

import app.splash2.SplashStore;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MarkAnimationFileActiveFactory implements Factory<VehicleConfigSource> {
  public final Provider<ReadWritePrefs> prefsProvider;

  public final Provider<SplashStore> splashStoreProvider;

  public MarkAnimationFileActiveFactory(Provider<ReadWritePrefs> prefsProvider,
      Provider<SplashStore> splashStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.splashStoreProvider = splashStoreProvider;
  }

  @Override
  public VehicleConfigSource get() {
    return provideMarkAnimationFileActive(prefsProvider.get(), splashStoreProvider.get());
  }

  public static VehicleConfigSource provideMarkAnimationFileActive(ReadWritePrefs prefs,
      SplashStore splashStore) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMarkAnimationFileActive(prefs, splashStore));
  }
}

/*
 * Supplies an AppConfigSource built by
 * LoggedInBuilder.LoggedInModule.provideMarkAllAnimationFilesActive from a ReadWritePrefs, a
 * FileStorage of File and a SplashStore. get() resolves the three providers in that order and
 * passes them to the static provide method. That method returns the module result through
 * Preconditions.checkNotNullFromProvides. The factory is made through its public constructor, and
 * no AppConfigSource is cached.
 */
package com.zenrevan.android.customerapp.loggedin;

import java.io.File;

import app.loggedin.usecases.AppConfigSource;

import app.prefs4.ReadWritePrefs;

import app.files.FileStorage;

import app.splash2.SplashStore;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MarkAllAnimationFilesActiveFactory implements Factory<AppConfigSource> {
  public final Provider<ReadWritePrefs> prefsProvider;

  /**
   * The storage is typed to java.io.File so it matches the module parameter exactly.
   */
  public final Provider<FileStorage<File>> fileStorageProvider;

  public final Provider<SplashStore> splashStoreProvider;

  public MarkAllAnimationFilesActiveFactory(Provider<ReadWritePrefs> prefsProvider,
      Provider<FileStorage<File>> fileStorageProvider, Provider<SplashStore> splashStoreProvider) {
    this.prefsProvider = prefsProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.splashStoreProvider = splashStoreProvider;
  }

  @Override
  public AppConfigSource get() {
    return provideMarkAllAnimationFilesActive(prefsProvider.get(), fileStorageProvider.get(), splashStoreProvider.get());
  }

  public static AppConfigSource provideMarkAllAnimationFilesActive(ReadWritePrefs prefs,
      FileStorage<File> fileStorage, SplashStore splashStore) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMarkAllAnimationFilesActive(prefs, fileStorage, splashStore));
  }
}

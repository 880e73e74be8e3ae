/*
 * Builds a LongCountsSource from ReadWritePrefs and a RemoteConfigRepository via
 * LoggedInModule.provideGetInActiveAnimationFiles; callers must use the static method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.prefs4.ReadWritePrefs;
import app.appupdate.RemoteConfigRepository;
import app.loggedin.usecases.LongCountsSource;

public final class InActiveAnimationFilesFactory implements Factory<LongCountsSource> {
  public static LongCountsSource provideGetInActiveAnimationFiles(ReadWritePrefs prefs,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideGetInActiveAnimationFiles(prefs, remoteConfigRepository));
  }

  @Override
  public LongCountsSource get() {
    // Without stored providers for either input, this method can only throw.
    throw new UnsupportedOperationException();
  }
}

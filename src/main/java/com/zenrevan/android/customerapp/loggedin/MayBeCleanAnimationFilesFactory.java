/*
 * Builds a RestrictionsSource from a LongCountsSource, ReadWritePrefs and FeatureFlagSource
 * through LoggedInModule.provideMayBeCleanAnimationFiles.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.loggedin.usecases.FeatureFlagSource;
import app.loggedin.usecases.LongCountsSource;
import app.loggedin.usecases.RestrictionsSource;
import app.prefs4.ReadWritePrefs;
import inject.Preconditions;

public final class MayBeCleanAnimationFilesFactory {
  public static RestrictionsSource provideMayBeCleanAnimationFiles(
      LongCountsSource longCountsSource, ReadWritePrefs prefs, FeatureFlagSource featureFlagSource) {
    // The module result passes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMayBeCleanAnimationFiles(
        longCountsSource, prefs, featureFlagSource));
  }
}

/*
 * Exposes provideDeleteAnimationFile, which hands a FileStorage<File> to
 * LoggedInBuilder.LoggedInModule.provideDeleteAnimationFile. It returns the module's
 * FeatureFlagSource through Preconditions.checkNotNullFromProvides, and the factory holds no
 * providers or state.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.files.FileStorage;
import app.loggedin.usecases.FeatureFlagSource;
import inject.Factory;
import inject.Preconditions;
import java.io.File;

public final class DeleteAnimationFileFactory implements Factory<FeatureFlagSource> {
  @Override
  public FeatureFlagSource get() {
    throw new RuntimeException();
  }

  public static FeatureFlagSource provideDeleteAnimationFile(FileStorage<File> bridge) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideDeleteAnimationFile(bridge));
  }
}

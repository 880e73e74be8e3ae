/*
 * Supplies an IxroVelRepository built by LoggedInBuilder.LoggedInModule.provideIxroVelRepo. get()
 * delegates to the static provideIxroVelRepo, which returns the module result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the provider.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.prefs4.ReadWritePrefs;

import app.gst.adoption.IxroVelRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds IxroVelRepository from a ReadWritePrefs. Each get() resolves the prefs again and
 * calls the module again.
 */
public final class IxroVelRepoFactory implements Factory<IxroVelRepository> {
  /**
   * Yields the ReadWritePrefs, which is the repository's only input.
   */
  public final Provider<ReadWritePrefs> ixroVelApiProvider;

  public IxroVelRepoFactory(Provider<ReadWritePrefs> ixroVelApiProvider) {
    this.ixroVelApiProvider = ixroVelApiProvider;
  }

  @Override
  public IxroVelRepository get() {
    return provideIxroVelRepo(ixroVelApiProvider.get());
  }

  public static IxroVelRepoFactory create(Provider<ReadWritePrefs> ixroVelApiProvider) {
    return new IxroVelRepoFactory(ixroVelApiProvider);
  }

  public static IxroVelRepository provideIxroVelRepo(ReadWritePrefs ixroVelApiProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideIxroVelRepo(ixroVelApiProvider));
  }
}

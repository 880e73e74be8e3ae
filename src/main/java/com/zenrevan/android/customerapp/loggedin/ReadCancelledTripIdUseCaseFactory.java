/*
 * Supplies a ReadCancelledTripIdUseCase built by LoggedInModule.provideReadCancelledTripIdUseCase
 * from ReadWritePrefs. Each get() reads the prefs provider and delegates to the static method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.prefs4.ReadWritePrefs;
import cancelledtrip.ReadCancelledTripIdUseCase;

public final class ReadCancelledTripIdUseCaseFactory implements Factory<ReadCancelledTripIdUseCase> {
  public final Provider<ReadWritePrefs> prefsProvider;

  /**
   * Instances are made through this constructor directly.
   */
  public ReadCancelledTripIdUseCaseFactory(Provider<ReadWritePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReadCancelledTripIdUseCase get() {
    return provideReadCancelledTripIdUseCase(prefsProvider.get());
  }

  public static ReadCancelledTripIdUseCase provideReadCancelledTripIdUseCase(
      ReadWritePrefs prefs) {
    // The module's result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideReadCancelledTripIdUseCase(prefs));
  }
}

package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import app.prefs4.ReadWritePrefs;
import cancelledtrip.ReadCancelledTripIdUseCase;

public final class ReadCancelledTripIdUseCaseFactory implements Factory<ReadCancelledTripIdUseCase> {
  @Override
  public ReadCancelledTripIdUseCase get() {
    // No providers are held, so the prefs argument is always null here. Only the module's result
    // is null-checked.
    return provideReadCancelledTripIdUseCase(null);
  }

  public static ReadCancelledTripIdUseCase provideReadCancelledTripIdUseCase(
      ReadWritePrefs prefs) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideReadCancelledTripIdUseCase(prefs));
  }
}

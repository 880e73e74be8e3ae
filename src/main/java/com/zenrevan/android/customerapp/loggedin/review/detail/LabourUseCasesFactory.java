/*
 * Supplies LabourOrderPrefs built by ReviewDetailModule from ReadWritePrefs, resolving the prefs
 * provider on every get().
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.labour3.LabourOrderPrefs;
import app.prefs4.ReadWritePrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LabourUseCasesFactory implements Factory<LabourOrderPrefs> {
  private final Provider<ReadWritePrefs> prefsProvider;

  public LabourUseCasesFactory(Provider<ReadWritePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LabourOrderPrefs get() {
    return labourUseCases(prefsProvider.get());
  }

  /**
   * Lets a caller with prefs already resolved skip the provider; the module result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LabourOrderPrefs labourUseCases(ReadWritePrefs prefs) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.labourUseCases(prefs));
  }
}

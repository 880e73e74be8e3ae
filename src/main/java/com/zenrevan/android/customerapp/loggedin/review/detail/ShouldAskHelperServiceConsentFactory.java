/*
 * Supplies the LabourOrderGate that ReviewDetailModule builds from ReadWritePrefs; each get()
 * resolves the prefs provider again and keeps no instance.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.labour4.LabourOrderGate;
import app.prefs4.ReadWritePrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ShouldAskHelperServiceConsentFactory implements Factory<LabourOrderGate> {
  private final Provider<ReadWritePrefs> prefsProvider;

  public ShouldAskHelperServiceConsentFactory(Provider<ReadWritePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LabourOrderGate get() {
    return shouldAskHelperServiceConsent(prefsProvider.get());
  }

  /**
   * Lets a caller with prefs in hand bypass the provider; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LabourOrderGate shouldAskHelperServiceConsent(ReadWritePrefs prefs) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.shouldAskHelperServiceConsent(prefs));
  }
}

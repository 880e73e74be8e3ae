package com.zenrevan.android.customerapp.loggedin.review.detail;

import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import rentario.FenlaNiaTracker;

/**
 * Supplies the FenlaNiaTracker that ReviewDetailBuilder.Module builds from plain and keyed
 * prefs. No instance is kept here, so each get() builds a new one.
 */
public final class DeliveryNoteUseCaseFactory implements Factory<FenlaNiaTracker> {
  private final Provider<ReadWritePrefs> prefsProvider;
  private final Provider<ReadWriteKeyedPrefs> keyedPrefsProvider;

  public DeliveryNoteUseCaseFactory(Provider<ReadWritePrefs> prefsProvider,
      Provider<ReadWriteKeyedPrefs> keyedPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.keyedPrefsProvider = keyedPrefsProvider;
  }

  @Override
  public FenlaNiaTracker get() {
    return deliveryNoteUseCase(prefsProvider.get(), keyedPrefsProvider.get());
  }

  /**
   * Static entry for a caller that already holds both prefs. The result goes through
   * checkNotNullFromProvides, the same as in get().
   */
  public static FenlaNiaTracker deliveryNoteUseCase(ReadWritePrefs prefs, ReadWriteKeyedPrefs keyedPrefs) {
    return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.deliveryNoteUseCase(prefs, keyedPrefs));
  }
}

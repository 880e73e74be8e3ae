/*
 * Creates a new MaintainLastAppForegroundTs on each get from keyed preferences and a state reader.
 * Both are resolved at that moment rather than deferred.
 */
package app.logger.usecases;

import app.prefs4.ReadWriteKeyedPrefs;
import app.state.values.StateReader;

import inject.Factory;
import inject.Provider;

public final class StoreFactory implements Factory<MaintainLastAppForegroundTs> {
  public final Provider<ReadWriteKeyedPrefs> prefsProvider;

  public final Provider<StateReader> networkProvider;

  public StoreFactory(Provider<ReadWriteKeyedPrefs> prefsProvider,
      Provider<StateReader> networkProvider) {
    this.prefsProvider = prefsProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public MaintainLastAppForegroundTs get() {
    return newInstance(prefsProvider.get(), networkProvider.get());
  }

  public static StoreFactory create(Provider<ReadWriteKeyedPrefs> prefsProvider,
      Provider<StateReader> networkProvider) {
    return new StoreFactory(prefsProvider, networkProvider);
  }

  /**
   * Builds the object from plain values, so a caller that already holds a prefs instance and a
   * StateReader needs no providers.
   */
  public static MaintainLastAppForegroundTs newInstance(ReadWriteKeyedPrefs prefs,
      StateReader network) {
    return new MaintainLastAppForegroundTs(prefs, network);
  }
}

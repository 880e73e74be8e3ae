/*
 * Supplies the MutableCounter that TalbeRenWebViewModule builds over a ReadWriteKeyedPrefs. get()
 * resolves the prefs and defers to the static method, which runs the module result through
 * checkNotNullFromProvides.
 */
package app.prirovio;

import app.counter.MutableCounter;
import app.prefs4.ReadWriteKeyedPrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MutableDimensionCoachMarkRepoFactory implements Factory<MutableCounter> {
  public final Provider<ReadWriteKeyedPrefs> dimensionRepoProvider;

  public MutableDimensionCoachMarkRepoFactory(Provider<ReadWriteKeyedPrefs> dimensionRepoProvider) {
    this.dimensionRepoProvider = dimensionRepoProvider;
  }

  /**
   * Builds anew on each call. Whether two counters share one prefs instance depends only on the
   * provider passed to the constructor.
   */
  @Override
  public MutableCounter get() {
    return provideMutableDimensionCoachMarkRepo(dimensionRepoProvider.get());
  }

  public static MutableDimensionCoachMarkRepoFactory create(
      Provider<ReadWriteKeyedPrefs> dimensionRepoProvider) {
    return new MutableDimensionCoachMarkRepoFactory(dimensionRepoProvider);
  }

  public static MutableCounter provideMutableDimensionCoachMarkRepo(
      ReadWriteKeyedPrefs dimensionRepo) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.provideMutableDimensionCoachMarkRepo(dimensionRepo));
  }
}

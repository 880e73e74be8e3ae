/*
 * Builds a MutableOmsStagingRepo on a ReadWriteKeyedPrefs through the module's
 * provideMutableOmsStagingRepo. Its get() reads the prefs, and the static helper makes the module
 * call and applies Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.prefs4.ReadWriteKeyedPrefs;
import app.staging.prefs.MutableOmsStagingRepo;

public final class MutableOmsStagingRepoFactory implements Factory<MutableOmsStagingRepo> {
  public final AppModule module;

  /**
   * MutableIdsRepoFactory takes the same prefs type; which prefs object arrives here depends only
   * on how this provider is wired.
   */
  public final Provider<ReadWriteKeyedPrefs> stagingPrefsProvider;

  public MutableOmsStagingRepoFactory(AppModule module,
      Provider<ReadWriteKeyedPrefs> stagingPrefsProvider) {
    this.module = module;
    this.stagingPrefsProvider = stagingPrefsProvider;
  }

  @Override
  public MutableOmsStagingRepo get() {
    return provideMutableOmsStagingRepo(module, stagingPrefsProvider.get());
  }

  public static MutableOmsStagingRepoFactory create(AppModule module,
      Provider<ReadWriteKeyedPrefs> stagingPrefsProvider) {
    return new MutableOmsStagingRepoFactory(module, stagingPrefsProvider);
  }

  public static MutableOmsStagingRepo provideMutableOmsStagingRepo(AppModule instance,
      ReadWriteKeyedPrefs stagingPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableOmsStagingRepo(stagingPrefs));
  }
}

/*
 * Builds MutableSessionIds on top of a ReadWriteKeyedPrefs via the module's provideMutableIdsRepo.
 * Its get() reads the prefs from their provider, and the static helper returns the module's result
 * after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.prefs4.ReadWriteKeyedPrefs;
import ids.MutableSessionIds;

public final class MutableIdsRepoFactory implements Factory<MutableSessionIds> {
  public final AppModule module;

  /**
   * ReadWriteKeyedPrefs is the type RootPrefsFactory produces, though this provider may be wired
   * to any source of that type.
   */
  public final Provider<ReadWriteKeyedPrefs> rootPrefsProvider;

  public MutableIdsRepoFactory(AppModule module, Provider<ReadWriteKeyedPrefs> rootPrefsProvider) {
    this.module = module;
    this.rootPrefsProvider = rootPrefsProvider;
  }

  @Override
  public MutableSessionIds get() {
    return provideMutableIdsRepo(module, rootPrefsProvider.get());
  }

  public static MutableIdsRepoFactory create(AppModule module,
      Provider<ReadWriteKeyedPrefs> rootPrefsProvider) {
    return new MutableIdsRepoFactory(module, rootPrefsProvider);
  }

  public static MutableSessionIds provideMutableIdsRepo(AppModule instance,
      ReadWriteKeyedPrefs rootPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableIdsRepo(rootPrefs));
  }
}

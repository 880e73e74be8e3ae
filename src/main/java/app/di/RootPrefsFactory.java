/*
 * Supplies a ReadWriteKeyedPrefs from the module's no-argument providesRootPrefs. Its get() calls
 * the static helper, which returns the module's result after
 * Preconditions.checkNotNullFromProvides, and no prefs object is kept here between calls.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import app.prefs4.ReadWriteKeyedPrefs;

public final class RootPrefsFactory implements Factory<ReadWriteKeyedPrefs> {
  public final AppModule module;

  public RootPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReadWriteKeyedPrefs get() {
    return providesRootPrefs(module);
  }

  public static RootPrefsFactory create(AppModule module) {
    return new RootPrefsFactory(module);
  }

  public static ReadWriteKeyedPrefs providesRootPrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRootPrefs());
  }
}

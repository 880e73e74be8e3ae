/*
 * Supplies ReadWritePrefs straight from AppModule.providesLoggedInPrefs and needs no other
 * dependency. Each get() calls the module again and returns its result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.prefs4.ReadWritePrefs;

import inject.Factory;
import inject.Preconditions;

public final class LoggedInPrefsFactory implements Factory<ReadWritePrefs> {
  public final AppModule module;

  public LoggedInPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReadWritePrefs get() {
    return providesLoggedInPrefs(module);
  }

  public static LoggedInPrefsFactory create(AppModule module) {
    return new LoggedInPrefsFactory(module);
  }

  public static ReadWritePrefs providesLoggedInPrefs(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoggedInPrefs());
  }
}

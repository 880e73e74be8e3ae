/*
 * Supplies a LocaleProvider from RibComponentModule.providesLocaleProvider. The static helper lets
 * a caller that already holds a module get the value without creating a factory, and get() simply
 * routes through it.
 */
package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import app.localization2.LocaleProvider;

/**
 * Constructor only, with no create. Each get() goes back to RibComponentModule.
 */
public final class LocaleProviderFactory implements Factory<LocaleProvider> {
  private final RibComponentModule module;

  public LocaleProviderFactory(RibComponentModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return providesLocaleProvider(module);
  }

  public static LocaleProvider providesLocaleProvider(RibComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleProvider());
  }
}

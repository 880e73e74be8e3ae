package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import app.localization2.LocaleProvider;

/**
 * Constructor only, with no create. Each get() goes back to CoreModule.
 */
public final class LocaleProviderFactory implements Factory<LocaleProvider> {
  private final CoreModule module;

  public LocaleProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return providesLocaleProvider(module);
  }

  public static LocaleProvider providesLocaleProvider(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleProvider());
  }
}

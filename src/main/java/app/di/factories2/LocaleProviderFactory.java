package app.di.factories2;

import Vk.d_2;
import Vk.f_2;

import app.localization2.LocaleProvider;

/**
 * Constructor only, with no create. Each get() goes back to CoreModule.
 */
public final class LocaleProviderFactory implements d_2<LocaleProvider> {
  private final CoreModule module;

  public LocaleProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return providesLocaleProvider(module);
  }

  public static LocaleProvider providesLocaleProvider(CoreModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesLocaleProvider());
  }
}

/*
 * Supplies a LocaleSettings by resolving a MutableLocaleSettings from its provider and handing it
 * to AppModule.provideAppLanguageRepo, whose result goes through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so every get() call repeats both
 * steps.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;

public final class AppLanguageRepoFactory implements Factory<LocaleSettings> {
  public final AppModule module;

  public final Provider<MutableLocaleSettings> languageProvider;

  public AppLanguageRepoFactory(AppModule module,
      Provider<MutableLocaleSettings> languageProvider) {
    this.module = module;
    this.languageProvider = languageProvider;
  }

  @Override
  public LocaleSettings get() {
    // The provider is resolved on each call, so what reaches the module is whatever that provider
    // yields at that moment.
    return provideAppLanguageRepo(module, languageProvider.get());
  }

  public static AppLanguageRepoFactory create(AppModule module,
      Provider<MutableLocaleSettings> languageProvider) {
    return new AppLanguageRepoFactory(module, languageProvider);
  }

  public static LocaleSettings provideAppLanguageRepo(AppModule module,
      MutableLocaleSettings language) {
    return Preconditions.checkNotNullFromProvides(module.provideAppLanguageRepo(language));
  }
}

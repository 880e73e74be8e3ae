/*
 * Produces a LanguageJsonMapper from LocaleSettings through the NetworkModule. get() reads
 * LocaleSettings from languageProvider, and the static method passes it to the module. The result
 * is returned after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.language4.LocaleSettings;
import hosts.LanguageJsonMapper;

public final class PreferredLanguageJsonMapperFactory implements Factory<LanguageJsonMapper> {
  public final NetworkModule module;

  /**
   * Holds a Provider of LocaleSettings, so the settings are read on each get() and not when the
   * factory is built.
   */
  public final Provider<LocaleSettings> languageProvider;

  public PreferredLanguageJsonMapperFactory(NetworkModule module,
      Provider<LocaleSettings> languageProvider) {
    this.module = module;
    this.languageProvider = languageProvider;
  }

  @Override
  public LanguageJsonMapper get() {
    return providePreferredLanguageJsonMapper$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, languageProvider.get());
  }

  public static PreferredLanguageJsonMapperFactory create(NetworkModule module,
      Provider<LocaleSettings> languageProvider) {
    return new PreferredLanguageJsonMapperFactory(module, languageProvider);
  }

  /**
   * Takes a LocaleSettings that is already resolved, for callers that hold one and need no
   * provider.
   */
  public static LanguageJsonMapper providePreferredLanguageJsonMapper$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, LocaleSettings language) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferredLanguageJsonMapper$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(language));
  }
}

/*
 * Supplies PreferredLanguageInterceptor instances, each constructed with a LanguageJsonMapper from
 * the provider.
 */
package app.network.interceptors;

import inject.Factory;
import inject.Provider;
import hosts.LanguageJsonMapper;

public final class Settings_Factory implements Factory<PreferredLanguageInterceptor> {
  private final Provider<LanguageJsonMapper> provider;

  public Settings_Factory(Provider<LanguageJsonMapper> provider) {
    this.provider = provider;
  }

  @Override
  public PreferredLanguageInterceptor get() {
    // The provider is resolved on each call, so every get() returns a new interceptor rather than
    // a shared one.
    return newInstance(provider.get());
  }

  public static Settings_Factory create(Provider<LanguageJsonMapper> provider) {
    return new Settings_Factory(provider);
  }

  public static PreferredLanguageInterceptor newInstance(LanguageJsonMapper languageInterceptor) {
    return new PreferredLanguageInterceptor(languageInterceptor);
  }
}

/*
 * Supplies a LocaleStringProvider built by LoggedInModule.provideStringProviderKMP from the
 * LocaleSettings. Each get() reads the settings provider, so every build uses the settings current
 * at that moment.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.language4.LocaleSettings;
import app.localization2.LocaleStringProvider;

public final class StringProviderKmpFactory implements Factory<LocaleStringProvider> {
  /**
   * Yields the LocaleSettings passed to the module.
   */
  public final Provider<LocaleSettings> stringSourceProvider;

  public StringProviderKmpFactory(Provider<LocaleSettings> stringSourceProvider) {
    this.stringSourceProvider = stringSourceProvider;
  }

  @Override
  public LocaleStringProvider get() {
    return provideStringProviderKMP(stringSourceProvider.get());
  }

  public static StringProviderKmpFactory create(Provider<LocaleSettings> stringSourceProvider) {
    return new StringProviderKmpFactory(stringSourceProvider);
  }

  public static LocaleStringProvider provideStringProviderKMP(LocaleSettings localeSettings) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideStringProviderKMP(localeSettings));
  }
}

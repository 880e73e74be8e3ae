/*
 * Supplies a SyncAppLanguage built by LoggedInBuilder.LoggedInModule.syncAppLanguage from
 * LocaleSettings, an AppLanguageRepository and ReadWriteKeyedPrefs. get() resolves the three
 * providers in that order and passes them to the static syncAppLanguage. That method returns the
 * module result through Preconditions.checkNotNullFromProvides. The factory is made through its
 * constructor and caches nothing.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.language4.LocaleSettings;

import app.language.AppLanguageRepository;

import app.language5.SyncAppLanguage;

import app.prefs4.ReadWriteKeyedPrefs;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SyncAppLanguageFactory implements Factory<SyncAppLanguage> {
  public final Provider<LocaleSettings> localeSettingsProvider;

  public final Provider<AppLanguageRepository> appLanguageRepositoryProvider;

  /**
   * Yields the keyed prefs, the third and last module argument. Its type is ReadWriteKeyedPrefs,
   * not the ReadWritePrefs that other factories in this package take.
   */
  public final Provider<ReadWriteKeyedPrefs> keyedPrefsProvider;

  public SyncAppLanguageFactory(Provider<LocaleSettings> localeSettingsProvider,
      Provider<AppLanguageRepository> appLanguageRepositoryProvider,
      Provider<ReadWriteKeyedPrefs> keyedPrefsProvider) {
    this.localeSettingsProvider = localeSettingsProvider;
    this.appLanguageRepositoryProvider = appLanguageRepositoryProvider;
    this.keyedPrefsProvider = keyedPrefsProvider;
  }

  @Override
  public SyncAppLanguage get() {
    return syncAppLanguage(localeSettingsProvider.get(), appLanguageRepositoryProvider.get(), keyedPrefsProvider.get());
  }

  public static SyncAppLanguage syncAppLanguage(LocaleSettings localeSettings,
      AppLanguageRepository appLanguageRepository, ReadWriteKeyedPrefs keyedPrefs) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.syncAppLanguage(localeSettings, appLanguageRepository, keyedPrefs));
  }
}

/*
 * Exposes one static entry point that hands a LocaleSettings and a SyncAppLanguage to
 * LoggedInModule.maybeSyncAppLanguage and passes the resulting EnsureAppLanguageSynced through
 * checkNotNullFromProvides before returning it.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.language4.LocaleSettings;
import app.language5.EnsureAppLanguageSynced;
import app.language5.SyncAppLanguage;
import inject.Preconditions;

public final class AppLanguageSyncFactory {
  public static EnsureAppLanguageSynced maybeSyncAppLanguage(LocaleSettings settings,
      SyncAppLanguage syncAppLanguage) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.maybeSyncAppLanguage(settings, syncAppLanguage));
  }
}

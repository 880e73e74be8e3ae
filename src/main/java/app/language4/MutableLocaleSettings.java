package app.language4;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * APIs to modify app locale
 */
public interface MutableLocaleSettings extends LocaleSettings {
  /**
   * Writes go through this subtype; read-only users can depend on LocaleSettings.
   */
  void setAppLocale(@NotNull Locale locale);
  void resetPreferredLanguage();
  void resetSyncedLanguageFlag();
}

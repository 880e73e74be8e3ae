package app.language4;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only APIs to fetch app locale
 */
public interface LocaleSettings {
  @NotNull
  Locale getValue();

  /**
   * Emits locales as a Flow; getValue gives the current one without collecting.
   */
  @NotNull
  Flow<Locale> getValues();

  boolean isPreferredLanguageSelected();

  boolean isSynced();
}

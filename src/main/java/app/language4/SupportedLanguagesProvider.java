/*
 * Returns the locales to offer for a country under a language configuration; the arguments and the
 * result are annotated not null.
 */
package app.language4;

import app.language3.LanguageConfig;

import in.porter.kmputils.commons.country.domain.entities.Country;
import in.porter.kmputils.commons.localization.Locale;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface SupportedLanguagesProvider {
  @NotNull
  Set<Locale> getSupportedLanguage(@NotNull Country country, @NotNull LanguageConfig languageConfig);
}

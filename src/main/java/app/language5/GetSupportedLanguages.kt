/*
 * Asks the provider for the supported locales, passing the country from CountryRepo and a
 * LanguageConfig freshly read by GetHindiLanguageEnabled on each call.
 */
package app.language5

import app.country3.CountryRepo
import app.language4.SupportedLanguagesProvider
import `in`.porter.kmputils.commons.localization.Locale

public class GetSupportedLanguages(
    private val supportedLanguageRepo: SupportedLanguagesProvider,
    private val countryRepo: CountryRepo,
    private val getSupportedLanguageConfig: GetHindiLanguageEnabled
) {
    public operator fun invoke(): Set<Locale> {
        return supportedLanguageRepo.getSupportedLanguage(countryRepo.country, getSupportedLanguageConfig())
    }
}

/*
 * Maps each country to the set of locales it offers, with Hindi for India gated by the config
 * flag.
 */
package app.language4

import app.language3.LanguageConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Turkish

class SupportedLanguagesImpl : SupportedLanguagesProvider {

  override fun getSupportedLanguage(
    country: Country,
    supportedLanguageConfig: LanguageConfig
  ): Set<Locale> {
    // The when has no else branch, so any new Country value must be handled here for this to
    // compile; for example, India with hindiEnabled false gives only English.
    return when (country) {
      Country.IndiaCountry -> {
        if (supportedLanguageConfig.hindiEnabled) {
          setOf(English, Hindi)
        } else setOf(English)
      }
      Country.UaeCountry -> setOf(English)
      Country.BangladeshCountry -> setOf(English, Bangla)
      Country.TurkiyeCountry -> setOf(English, Turkish)
    }
  }
}

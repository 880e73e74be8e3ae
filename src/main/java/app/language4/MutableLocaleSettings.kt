package app.language4

import `in`.porter.kmputils.commons.localization.Locale

interface MutableLocaleSettings : LocaleSettings {
    fun setAppLocale(locale: Locale)

    fun resetPreferredLanguage()

    fun resetSyncedLanguageFlag()
}

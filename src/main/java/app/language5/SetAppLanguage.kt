package app.language5

import app.language4.MutableLocaleSettings
import `in`.porter.kmputils.commons.localization.Locale

/**
 * It will update the App language in the app settings [MutableLocaleSettings] and also sync this
 * state with the backend.
 */
public class SetAppLanguage(
    private val syncAppLanguage: SyncAppLanguage,
    private val mutableAppLanguageRepo: MutableLocaleSettings
) {
    public suspend operator fun invoke(locale: Locale) {
        // Reset before the locale changes, so a failed sync below leaves the language marked
        // unsynced.
        mutableAppLanguageRepo.resetSyncedLanguageFlag()
        mutableAppLanguageRepo.setAppLocale(locale = locale)
        syncAppLanguage()
    }
}

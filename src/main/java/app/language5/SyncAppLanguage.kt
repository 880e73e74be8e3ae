/*
 * Sends the current app locale, as its short string wrapped in a preferred language, to the app
 * language repository, then records in prefs that the preferred language is synced.
 */
package app.language5

import app.language.AppLanguageRepository
import app.language4.LocaleSettings
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import `in`.porter.customerapp.shared.applanguage.data.model.AppLanguage
import `in`.porter.customerapp.shared.applanguage.data.model.PreferredLanguage
import localization2.toShortString

public class SyncAppLanguage(
    private val appLanguageRepo: LocaleSettings,
    private val appLanguageService: AppLanguageRepository,
    private val prefs: ReadWriteKeyedPrefs
) {
    public suspend operator fun invoke() {
        val locale = AppLanguage(preferredLanguage = PreferredLanguage(appLanguageRepo.value.toShortString()))
        appLanguageService.updateAppLanguage(userInputLanguage = locale)
        // Runs only after updateAppLanguage returns; if that call throws, the flag is left
        // unwritten.
        prefs.writeBoolean(key = PreferenceKey.PREFERRED_LANGUAGE_SYNCED, value = true)
    }
}

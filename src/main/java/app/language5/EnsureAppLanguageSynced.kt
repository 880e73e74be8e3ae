/*
 * Calls SyncAppLanguage only when the locale settings report not synced; otherwise it returns
 * without syncing.
 */
package app.language5

import app.language4.LocaleSettings

public class EnsureAppLanguageSynced(
    private val appLanguageRepo: LocaleSettings,
    private val syncAppLanguage: SyncAppLanguage
) {
    public suspend operator fun invoke() {
        if (appLanguageRepo.isSynced()) return
        syncAppLanguage()
    }
}

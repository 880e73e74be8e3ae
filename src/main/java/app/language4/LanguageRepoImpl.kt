/*
 * Holds the app's current locale in a state flow seeded with English, then loads the saved
 * language preference asynchronously on construction. setAppLocale updates the flow and persists
 * the choice as JSON, while resetPreferredLanguage clears the stored preference and returns the
 * flow to English. The synced flag is only read and cleared here.
 */
package app.language4

import app.json.JsonHolder
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import `in`.porter.customerapp.shared.applanguage.data.model.PreferredLanguage
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.coroutines.CoroutineContext
import localization2.toLocale
import localization2.toShortString

class LanguageRepoImpl(
    private val prefs: ReadWriteKeyedPrefs,
    context: CoroutineContext,
) : MutableLocaleSettings, CoroutineScope {

    private val scope = CoroutineScope(context)
    /**
     * Launched work, including the load in init, runs in the scope built from the supplied
     * context.
     */
    override val coroutineContext = scope.coroutineContext

    private val localeFlow = MutableStateFlow<Locale>(English)
    private val defaultLocale = English

    override val values: Flow<Locale>
        get() = localeFlow.asStateFlow()

    override val value: Locale
        get() = localeFlow.value

    /**
     * Until this coroutine runs, value reports English; a missing key or a null appLanguage also
     * ends at English.
     */
    init {
        launch {
            val preferredLanguageStr = prefs.readString(PreferenceKey.PREFERRED_LANGUAGE)?.let {
                JsonHolder.json.decodeFromString<PreferredLanguage>(it)
            }?.appLanguage
            val preferredLanguage = preferredLanguageStr?.toLocale() ?: defaultLocale
            localeFlow.tryEmit(preferredLanguage)
        }
    }

    override fun setAppLocale(locale: Locale) {
        localeFlow.tryEmit(locale)
        val langPreference = PreferredLanguage(locale.toShortString())
        val str = JsonHolder.json.encodeToString(langPreference)
        prefs.writeString(PreferenceKey.PREFERRED_LANGUAGE, str)
    }

    /**
     * Checks only that a string is stored, not that it decodes.
     */
    override fun isPreferredLanguageSelected(): Boolean {
        return prefs.readString(PreferenceKey.PREFERRED_LANGUAGE) != null
    }

    override fun isSynced(): Boolean {
        return prefs.readBoolean(PreferenceKey.PREFERRED_LANGUAGE_SYNCED, false)
    }

    /**
     * Leaves the synced flag in place; resetSyncedLanguageFlag clears it separately.
     */
    override fun resetPreferredLanguage() {
        prefs.remove(PreferenceKey.PREFERRED_LANGUAGE)
        localeFlow.tryEmit(defaultLocale)
    }

    override fun resetSyncedLanguageFlag() {
        prefs.remove(PreferenceKey.PREFERRED_LANGUAGE_SYNCED)
    }
}

/*
 * Serializes a strings object to JSON and stores it under the "app_strings" key that
 * GetSavedAppStrings reads, logging each stage for the given locale.
 */
package app.strings.repo

import app.cache2.CacheMode
import app.context.StringsLogger
import app.prefs.StringKeyValueStore
import app.ui.res.ExceptionRecorder
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import localization.Marker

public class SaveAppStrings(
    private val json: Json,
    private val userPrefs: StringKeyValueStore,
    private val coroutineScope: CoroutineScope,
    private val analytics: StringsLogger,
) {

    public suspend operator fun <T : Marker> invoke(
        locale: Locale,
        cacheMode: CacheMode,
        appStrings: T,
        serializer: KSerializer<T>,
    ) {
        // Any failure while encoding or writing is logged with its message and recorded, not
        // rethrown, so the caller cannot tell from the return whether the save succeeded.
        runCatching {
            analytics.logSerializationStart(locale)
            val json = json.encodeToString(serializer, appStrings)
            analytics.logSerializationCompletion(locale)
            // The write runs only after encoding succeeds, so an encoding error never overwrites
            // the stored JSON.
            userPrefs.writeStringSuspend("app_strings", json)
            analytics.logAppStringsLocalSave(locale, cacheMode)
        }.onFailure { e ->
            analytics.logSerializationFailure(e.message, locale)
            ExceptionRecorder.recordException(coroutineScope, e)
        }
    }
}

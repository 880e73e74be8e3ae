/*
 * Loads the strings object cached under the "app_strings" key and decodes it. A missing, empty or
 * undecodable value yields null instead of an exception.
 */
package app.strings.repo

import app.cache2.CacheMode
import app.context.StringsLogger
import app.prefs.StringKeyValueStore
import app.ui.res.ExceptionRecorder
import `in`.porter.kmputils.localization.appstringsrepo.exceptions.SavedStringsNotUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import localization.Marker

public class GetSavedAppStrings(
    private val json: Json,
    private val userPrefs: StringKeyValueStore,
    private val analytics: StringsLogger,
    private val coroutineScope: CoroutineScope,
) {
    public suspend operator fun <T : Marker> invoke(serializer: KSerializer<T>): T? {
        return userPrefs.readStringSuspend(
            "app_strings"
        )?.takeIf { it.isNotEmpty() }?.let { jsonStrings ->
            runCatching { json.decodeFromString(serializer, jsonStrings) }.onFailure { _ ->
                analytics.logDeserializationFailure(CacheMode.CACHED)
                // A fixed exception object is recorded here, not the caught error, and the log
                // uses the cached mode. AppStringsDecoder instead logs the default mode and
                // records the caught error.
                ExceptionRecorder.recordException(coroutineScope, SavedStringsNotUpdated)
            }.getOrNull()
        }
    }
}

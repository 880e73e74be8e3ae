/*
 * Decodes a JSON string into a typed strings object with the given serializer. A decoding failure
 * is logged and recorded before it is rethrown to the caller.
 */
package app.strings.repo

import app.cache2.CacheMode
import app.context.StringsLogger
import app.ui.res.ExceptionRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import localization.Marker

public class AppStringsDecoder(
    private val json: Json,
    private val coroutineScope: CoroutineScope,
    private val analytics: StringsLogger,
) {

    public operator fun <T : Marker> invoke(
        jsonAppString: String,
        serializer: KSerializer<T>,
    ): T {
        val result = runCatching { json.decodeFromString(serializer, jsonAppString) }
        result.exceptionOrNull()?.let { e ->
            analytics.logDeserializationFailure(CacheMode.DEFAULT)
            ExceptionRecorder.recordException(coroutineScope, e)
        }
        // getOrThrow rethrows the original exception after reporting, so the caller gets the
        // failure and never a null.
        return result.getOrThrow()
    }
}

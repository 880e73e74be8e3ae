/*
 * Turns a list of AppEvent into one gzip-compressed JSON payload on the default dispatcher: each
 * event's eventData string is parsed as a JSON object, and the objects are wrapped in an object
 * under an "events" array key.
 */
package app.analytics.kafka

import app.compression.GzipCompressor
import app.coroutines.defaultDispatcher
import app.events.model.AppEvent
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

object CompressEvents {
    suspend operator fun invoke(events: List<AppEvent>): ByteArray? {
        return withContext(defaultDispatcher) {
            // Result is unused; an empty list still yields an empty "events" array.
            events.isEmpty()
            val concatenatedEventData =
                events
                    .map { it.eventData }
            val jsonObject = getJsonArray(concatenatedEventData)
            // When compression fails, the failure is reported and logged, and the function then
            // returns null instead of throwing.
            val payload = runCatching {
                GzipCompressor.compress(jsonObject)
            }.onFailure { throwable ->
                CrashExceptionHandler(throwable)
                logger().error(message = { "Compression failed: " + throwable.message }, tag = "CompressEvents")
            }.getOrNull()
            payload
        }
    }

    private fun getJsonArray(eventData: List<String>): String {
        // Each string must parse to a JSON object, and parse errors here happen outside the
        // runCatching, so they propagate to the caller.
        val jsonObjects = eventData.map { Json.parseToJsonElement(it).jsonObject }
        return buildJsonObject { put("events", JsonArray(jsonObjects)) }.toString()
    }
}

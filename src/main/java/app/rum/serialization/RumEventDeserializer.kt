/*
 * Parses a JSON string into a Gson JsonObject. When the text is not valid JSON or is not a JSON
 * object, it logs an error for maintainers and telemetry and returns null.
 */
package app.rum.serialization

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import core.Telemetry
import java.util.Locale
import logging.InternalLogger

/**
 * A {@link Deserializer} for String from which to create [JsonObject] serialized
 * attached RumEvents.
 */
internal class RumEventDeserializer : Deserializer<String, JsonObject> {

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun deserialize(model: String): JsonObject? {
        var result: JsonObject? = null
        try {
            // Malformed text throws JsonParseException, while valid JSON that is not an object,
            // such as "[1]", makes asJsonObject throw IllegalStateException.
            result = JsonParser.parseString(model).asJsonObject
        } catch (e: JsonParseException) {
            // The whole input string is embedded in the logged message, formatted with Locale.US.
            Telemetry.getInternalLogger().log(
                InternalLogger.Level.ERROR,
                listOf(
                    InternalLogger.Target.MAINTAINER,
                    InternalLogger.Target.TELEMETRY
                ),
                "Error while trying to deserialize the serialized RumEvent: %s".format(
                    Locale.US,
                    model
                ),
                e
            )
        } catch (e: IllegalStateException) {
            Telemetry.getInternalLogger().log(
                InternalLogger.Level.ERROR,
                listOf(
                    InternalLogger.Target.MAINTAINER,
                    InternalLogger.Target.TELEMETRY
                ),
                "Error while trying to deserialize the serialized RumEvent: %s".format(
                    Locale.US,
                    model
                ),
                e
            )
        }
        // The result stays null when either exception was caught.
        return result
    }

    companion object
}

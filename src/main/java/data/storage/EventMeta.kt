/*
 * Converts event metadata to and from UTF-8 JSON: fromBytes accepts only bytes that parse to a
 * JSON object and returns a default instance, while asBytes always encodes an empty object, so the
 * fake property is neither read nor written.
 */
package data.storage

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

data class EventMeta(val fake: String = "") {

    companion object {

        @Throws(JsonParseException::class)
        fun fromBytes(metaBytes: ByteArray): EventMeta {
            // Malformed text makes Gson throw JsonSyntaxException, which is already a
            // JsonParseException and passes through unwrapped.
            try {
                // Only checks that the bytes hold a JSON object; no fields are read.
                JsonParser.parseString(String(metaBytes, Charsets.UTF_8)).asJsonObject
                return EventMeta()
            } catch (e: IllegalStateException) {
                throw JsonParseException(e)
            } catch (e: ClassCastException) {
                throw JsonParseException(e)
            } catch (e: NumberFormatException) {
                throw JsonParseException(e)
            } catch (e: NullPointerException) {
                throw JsonParseException(e)
            }
        }
    }

    val asBytes: ByteArray
        get() = JsonObject().toString().toByteArray(Charsets.UTF_8)
}

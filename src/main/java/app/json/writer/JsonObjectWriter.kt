/*
 * Writes a Gson JsonObject as a payload through a JsonWriter2 by first serializing it to bytes,
 * then handing those bytes to the writer.
 */
package app.json.writer

import androidx.annotation.WorkerThread
import app.internal.json.InternalLogger
import app.internal.json.JsonWriter2
import app.payload.PayloadWriter
import app.rum.serialization.JsonSerializer
import app.rum.serialization.serializeToByteArray
import com.google.gson.JsonObject

internal class JsonObjectWriter(
    private val serializer: JsonSerializer<JsonObject>,
    private val internalLogger: InternalLogger
) : PayloadWriter<JsonObject> {

    @WorkerThread
    override fun write(
        writer: JsonWriter2,
        element: JsonObject
    ): Boolean {
        // A null serialization result returns false before the writer is touched, and serializing
        // stays outside the lock.
        val raw = serializer.serializeToByteArray(element, internalLogger) ?: return false
        // Locking on this instance keeps writes from concurrent callers from interleaving.
        synchronized(this) { return writer.write(raw, null) }
    }
}

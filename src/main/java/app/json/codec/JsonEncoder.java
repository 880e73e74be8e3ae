/*
 * Encoder that combines Encoder and CompositeEncoder, exposes its Json instance and accepts a
 * finished JsonElement to write as it is.
 */
package app.json.codec;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

public interface JsonEncoder extends Encoder, CompositeEncoder {
    @NotNull
    Json getJson();

    void encodeJsonElement(@NotNull JsonElement element);
}

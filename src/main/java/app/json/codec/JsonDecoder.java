/*
 * Decoder that combines Decoder and CompositeDecoder, exposes its Json instance and can read the
 * next value as a raw JsonElement.
 */
package app.json.codec;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;

public interface JsonDecoder extends Decoder, CompositeDecoder {
    @NotNull
    Json getJson();

    @NotNull
    JsonElement decodeJsonElement();
}

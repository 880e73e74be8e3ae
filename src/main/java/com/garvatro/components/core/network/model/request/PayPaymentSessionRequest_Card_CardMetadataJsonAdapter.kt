/*
 * Converts the card metadata request object to and from a JSON object whose only field is the
 * required string "bin". fromJson walks the object's keys and matches each one against a prebuilt
 * options table. It skips unknown keys and throws if "bin" is absent or null. toJson writes the
 * same key back. Both methods hand the string value to a String adapter taken from the supplied
 * Moshi instance.
 */
package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Automatically generated Moshi JsonAdapter to serialize/deserialize
 * [PayPaymentSessionRequest.Card.CardMetadata].
 */
@StabilityInferred(parameters = 0)
class PayPaymentSessionRequest_Card_CardMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayPaymentSessionRequest.Card.CardMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bin")

    /**
     * Capacity 64 is exactly the length of the built text: 20 characters for the prefix plus 44
     * for "(PayPaymentSessionRequest.Card.CardMetadata)".
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter")
        append("(PayPaymentSessionRequest.Card.CardMetadata)")
    }

    override fun fromJson(reader: JsonReader): PayPaymentSessionRequest.Card.CardMetadata {
        // Stays null until the key is read; a repeated "bin" key overwrites the earlier value.
        var bin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    bin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bin",
                        "bin",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed; otherwise the reader is left
                    // in the middle of an entry for the next hasNext or selectName call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null was already rejected inside the loop, so a null here means the key never
        // appeared and missingProperty is thrown.
        return PayPaymentSessionRequest.Card.CardMetadata(
            bin = bin ?: throw Util.missingProperty("bin", "bin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayPaymentSessionRequest.Card.CardMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bin")
        stringAdapter.toJson(writer, value_.bin)
        writer.endObject()
    }
}

/*
 * Converts the card processing request object to and from a JSON object whose only field is the
 * required string "preferred_scheme". The Kotlin property preferredScheme maps to that snake_case
 * key in both directions. fromJson collects the value in a local variable while skipping unknown
 * keys. It builds the object only after endObject, throwing if the key was absent or null. toJson
 * always writes the key, using the String adapter obtained from Moshi.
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
 * [PayPaymentSessionRequest.Card.Processing].
 */
@StabilityInferred(parameters = 0)
class PayPaymentSessionRequest_Card_ProcessingJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayPaymentSessionRequest.Card.Processing>() {
    /**
     * selectName returns index 0 for "preferred_scheme" and -1 for any other key, which drives the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preferred_scheme")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "preferredScheme")

    /**
     * 62 = 20 characters for "GeneratedJsonAdapter" + 42 for
     * "(PayPaymentSessionRequest.Card.Processing)".
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter")
        append("(PayPaymentSessionRequest.Card.Processing)")
    }

    override fun fromJson(reader: JsonReader): PayPaymentSessionRequest.Card.Processing {
        var preferredScheme: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    preferredScheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preferredScheme",
                        "preferred_scheme",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayPaymentSessionRequest.Card.Processing(
            preferredScheme = preferredScheme ?: throw Util.missingProperty(
                "preferredScheme",
                "preferred_scheme",
                reader
            )
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, so nullable uses must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PayPaymentSessionRequest.Card.Processing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferred_scheme")
        stringAdapter.toJson(writer, value_.preferredScheme)
        writer.endObject()
    }
}

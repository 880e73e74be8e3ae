/*
 * Converts Risk to and from a JSON object with the single required string key "device_session_id".
 * Reading loops over the object's entries, keeps the last value seen for that key and discards
 * every other entry. It then builds a Risk only if a non-null string was found. Writing emits the
 * one key through a String adapter from Moshi, and rejects a null Risk outright.
 */
package com.garvatro.components.core.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Automatically generated Moshi JsonAdapter to serialize/deserialize [Risk].
 */
@StabilityInferred(parameters = 0)
class RiskJsonAdapter(moshi: Moshi) : JsonAdapter<Risk>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_session_id")

    /**
     * The third argument is the Kotlin property name, which Moshi uses when it reports errors from
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceSessionId")

    /**
     * 26 = 20 characters for the prefix + 6 for "(Risk)".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter")
        append("(Risk)")
    }

    /**
     * An absent key leads to missingProperty and a key holding JSON null leads to unexpectedNull;
     * both throw a JsonDataException, so no Risk is ever built without an id.
     */
    override fun fromJson(reader: JsonReader): Risk {
        var deviceSessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    deviceSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceSessionId",
                        "device_session_id",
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
        return Risk(
            deviceSessionId = deviceSessionId ?: throw Util.missingProperty(
                "deviceSessionId",
                "device_session_id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Risk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_session_id")
        stringAdapter.toJson(writer, value_.deviceSessionId)
        writer.endObject()
    }
}

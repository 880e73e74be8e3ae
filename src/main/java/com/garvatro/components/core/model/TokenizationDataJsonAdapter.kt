/*
 * Converts TokenizationData to and from a JSON object whose only recognised key is token. The
 * string is read and written through an adapter taken from the Moshi instance. Other keys are
 * skipped on read, and writing needs a non-null value.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TokenizationDataJsonAdapter(moshi: Moshi) : JsonAdapter<TokenizationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  public override fun fromJson(reader: JsonReader): TokenizationData {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately, and a repeated key overwrites the earlier token.
        0 -> token = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If token never appeared, the failure is raised here, after the object has been closed.
    return TokenizationData(token = token ?: throw missingProperty("token", "token", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: TokenizationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * 38 is the exact length of GeneratedJsonAdapter(TokenizationData).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TokenizationData").append(')') }
}

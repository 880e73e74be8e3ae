/*
 * Converts PaymentDataJson to and from a JSON object with one recognised key, paymentMethodData.
 * The nested value goes through an adapter fetched from the Moshi instance. Reading consumes the
 * whole object before building the result, so the key must be present and non-null.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDataJson>() {
  /**
   * selectName yields 0 for this key and -1 for any other name, which the when below branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodData")

  private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
      moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

  public override fun fromJson(reader: JsonReader): PaymentDataJson {
    var paymentMethodData: PaymentMethodData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and a repeated key keeps the last value read.
        0 -> paymentMethodData = paymentMethodDataAdapter.fromJson(reader) ?: throw
            unexpectedNull("paymentMethodData", "paymentMethodData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves the variable null, and it is reported as missing only after
    // endObject.
    return PaymentDataJson(paymentMethodData = paymentMethodData ?: throw
        missingProperty("paymentMethodData", "paymentMethodData", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodData")
    paymentMethodDataAdapter.toJson(writer, value_.paymentMethodData)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(PaymentDataJson).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentDataJson").append(')') }
}

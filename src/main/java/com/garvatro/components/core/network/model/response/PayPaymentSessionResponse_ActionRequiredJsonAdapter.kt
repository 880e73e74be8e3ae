/*
 * Reads and writes the ActionRequired outcome as a JSON object with id, type, action and status,
 * passing each value to a per-field adapter taken from the Moshi instance at construction. Reading
 * accepts keys in any order, skips unknown keys, and fails on any null or missing field; writing
 * emits the four keys in a fixed order.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.internal.Util
import payment.PaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as JsonReader2
import com.squareup.moshi.JsonWriter as JsonWriter2
import com.squareup.moshi.Moshi

internal class PayPaymentSessionResponse_ActionRequiredJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayPaymentSessionResponse.ActionRequired>() {
  /**
   * Key order here sets the indices that selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader2.Options = JsonReader2.Options.of("id",
      "type",
      "action",
      "status")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<PaymentMethodName> =
      moshi.adapter(PaymentMethodName::class.java, emptySet(), "type")

  private val actionAdapter: JsonAdapter<PaymentAction> =
      moshi.adapter(PaymentAction::class.java, emptySet(), "action")

  private val statusAdapter: JsonAdapter<PaymentStatus> =
      moshi.adapter(PaymentStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PayPaymentSessionResponse.ActionRequired").append(')')
  }

  override fun fromJson(reader: JsonReader2): PayPaymentSessionResponse.ActionRequired {
    var id: String? = null
    var type: PaymentMethodName? = null
    var action: PaymentAction? = null
    var status: PaymentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index or -1; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        // An explicit null fails immediately, unlike an absent key, which fails only after the
        // whole object is read.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null after the loop means its key never appeared, so construction throws
    // naming that key.
    return PayPaymentSessionResponse.ActionRequired(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter2, value_: PayPaymentSessionResponse.ActionRequired?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, regardless of input order.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

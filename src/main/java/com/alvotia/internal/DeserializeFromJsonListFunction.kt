/*
 * Reads the array named by the holder's label and decodes each element with its decoder, returning
 * null if the input or the array is absent.
 */
package com.alvotia.internal

import org.json.JSONObject

internal class DeserializeFromJsonListFunction(private val receiver: JsonDeserializerHolder) : Function1<JSONObject?, List<Any?>?> {
    override fun invoke(json: JSONObject?): List<Any?>? = json?.optJSONArray(receiver.label)?.let { array ->
        (0 until array.length()).map { receiver.decoder.invoke(array.getJSONObject(it)) }
    }
}

/*
 * Reads two optional long values from a JSON object, under keys taken from KeyRegistry, into a
 * LongPair. A shared singleton instance exposes the parser.
 */
package com.alvotia.internal

import org.json.JSONObject

class LongPairParser : Function1<JSONObject, LongPair> {
    override fun invoke(json: JSONObject): LongPair {
        val firstKey = KeyRegistry.firstKey
        // A missing key or an explicit JSON null gives null, and a value that is not a number
        // makes getLong throw JSONException.
        val first = if (json.isNull(firstKey)) null else json.getLong(firstKey)
        val secondKey = KeyRegistry.secondKey
        var second: Long? = null
        if (!json.isNull(secondKey)) {
            second = json.getLong(secondKey)
        }
        return LongPair(first, second)
    }

    companion object {
        @JvmField
        val INSTANCE = LongPairParser()
    }
}

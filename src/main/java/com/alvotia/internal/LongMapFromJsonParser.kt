/*
 * Builds a LongMap from a required nested JSON object, copying every key of that object with its
 * value read as a long.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object LongMapFromJsonParser : Function1<JSONObject, LongMap> {
    override fun invoke(json: JSONObject): LongMap {
        val key = LongMapJson.mapKey
        val m = json.let {
            // A missing or null nested object throws, while an empty one yields an empty map.
            if (it.isNull(key)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                buildMap {
                    val values = it.getJSONObject(key)
                    values.keys().forEach {
                        // Any value that getLong cannot read as a number aborts the whole parse
                        // with JSONException.
                        put(it, values.getLong(it))
                    }
                }
            }
        }
        return LongMap(m)
    }
}

package com.alvotia.internal

import org.json.JSONObject

internal object JsonLongMapParser : (JSONObject) -> LongMap {
    override fun invoke(jsonObject: JSONObject): LongMap {
        val entriesKey = LongMapJson.entriesKey
        if (jsonObject.isNull(entriesKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val map = LinkedHashMap<String, Long>()
        val entries = jsonObject.getJSONObject(entriesKey)
        val keys = entries.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = entries.getLong(key)
        }
        return LongMap(map)
    }
}

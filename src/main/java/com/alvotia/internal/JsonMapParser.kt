package com.alvotia.internal

import org.json.JSONObject

internal class JsonMapParser(
    private val config: MapCodec,
) : (String?) -> Map<String, String>? {
    override fun invoke(p1: String?): Map<String, String>? = p1?.let { rawString ->
        val jsonObject = JSONObject(rawString)
        if (jsonObject.has(config.name)) {
            val objectMap = jsonObject.getJSONObject(config.name)
            mutableMapOf<String, String>().also {
                objectMap.keys().forEach { key ->
                    it[key] = objectMap.getString(key)
                }
            }
        } else {
            null
        }
    }
}

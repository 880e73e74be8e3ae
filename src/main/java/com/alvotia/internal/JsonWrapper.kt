package com.alvotia.internal

import org.json.JSONObject

class JsonWrapper(private val key: MapCodec) : Function1<Map<String, @JvmSuppressWildcards Any?>?, String?> {
    override fun invoke(payload: Map<String, @JvmSuppressWildcards Any?>?): String? {
        return payload?.let {
            val jsonObject = JSONObject()
            jsonObject.put(key.name, JSONObject(it))
            jsonObject.toString()
        }
    }
}

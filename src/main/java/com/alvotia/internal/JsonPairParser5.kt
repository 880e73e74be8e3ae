package com.alvotia.internal

import org.json.JSONObject

object JsonPairParser5 : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val typed = obj as JSONObject
        val result = KeyCodePair(
            if (typed.isNull(ResourceKeys.first)) null else typed.getString(ResourceKeys.first),
            if (typed.isNull(ResourceKeys.second)) null else typed.getInt(ResourceKeys.second)
        )
        return result
    }
}

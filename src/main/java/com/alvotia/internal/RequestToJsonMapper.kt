package com.alvotia.internal

import org.json.JSONObject

/** Maps a [RequestData] to a [JSONObject], adding only the parts that are set. */
internal object RequestToJsonMapper : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        o as RequestData
        val obj = JSONObject()
        o.primary?.let { obj.put(JsonKeys.primaryKey, it.toJson()) }
        o.secondary?.let { obj.put(JsonKeys.secondaryKey, it.toJson()) }
        return obj
    }
}

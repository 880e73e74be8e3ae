package com.alvotia.internal

import org.json.JSONObject

/** Parses a [JSONObject] through [EventJsonCodec]. */
object JsonObjectMapper2 : Function1<JSONObject, Any?> {
    override fun invoke(p1: JSONObject): Any? = EventJsonCodec.fromJson(p1)
}

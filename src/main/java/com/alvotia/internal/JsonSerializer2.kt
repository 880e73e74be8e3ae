package com.alvotia.internal

import org.json.JSONObject

internal object JsonSerializer2 : (OptionalStringTriple) -> JSONObject {
    override fun invoke(p1: OptionalStringTriple): JSONObject {
        val jsonObject = JSONObject()
        p1.first?.let { jsonObject.put(TripleJsonKeys.firstKey, it) }
        p1.second?.let { jsonObject.put(TripleJsonKeys.secondKey, it) }
        p1.third?.let { jsonObject.put(TripleJsonKeys.thirdKey, it) }
        return jsonObject
    }
}

package com.alvotia.internal

import org.json.JSONObject

object LocationRequestJsonMapper : Function1<TwoPartKey, JSONObject> {
    override fun invoke(obj: TwoPartKey): JSONObject {
        return JSONObject().apply {
            put(StringKeys2.firstKey, LocationParser.parse(obj.primary))
            obj.secondary?.let {
                put(StringKeys2.secondKey, EventJsonMapper.toJson(it))
            }
        }
    }
}

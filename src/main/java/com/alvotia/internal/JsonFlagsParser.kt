package com.alvotia.internal

import org.json.JSONObject

internal object JsonFlagsParser : Function1<JSONObject, BooleanPair> {

    override operator fun invoke(obj: JSONObject): BooleanPair {
        val nameKey = StringConstants5.NAME_KEY
        if (obj.isNull(nameKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val name = obj.getBoolean(nameKey)
        val valueKey = StringConstants5.VALUE_KEY
        if (obj.isNull(valueKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val value = obj.getBoolean(valueKey)
        return BooleanPair(name, value)
    }
}

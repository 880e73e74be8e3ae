package com.alvotia.internal

import org.json.JSONObject

/** Parses a [JSONObject] into a [NamedValue]. */
object JsonPairParser2 : Function1<JSONObject, NamedValue> {
    override fun invoke(p1: JSONObject): NamedValue {
        // Missing keys and explicit JSON nulls both become null fields.
        val name = if (p1.isNull(JsonFieldNames.name)) null else p1.getString(JsonFieldNames.name)
        val value = if (p1.isNull(JsonFieldNames.value)) null else p1.getString(JsonFieldNames.value)

        return NamedValue(name, value)
    }
}

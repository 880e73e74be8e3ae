/*
 * Builds an OptionalStringPair from two keys of a JSON object, leaving either half null when its
 * key is absent or JSON null.
 */
package com.alvotia.internal

import org.json.JSONObject

/** Function that parses OptionalStringPair from JsonObject. */
internal object JsonPairParser4 : Function1<JSONObject, OptionalStringPair> {
    override fun invoke(obj: JSONObject): OptionalStringPair = OptionalStringPair(
        first = if (!obj.isNull(JsonKeysPair.firstKey)) obj.getString(JsonKeysPair.firstKey) else null,
        second = if (!obj.isNull(JsonKeysPair.secondKey)) obj.getString(JsonKeysPair.secondKey) else null,
    )
}

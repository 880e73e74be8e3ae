/*
 * Returns a lambda building a CollectionResponse from a JSONObject: a nullable item list whose
 * elements are cast to JSONObject and decoded by EventJsonCodec2.fromJson, plus two nullable ints
 * and a nullable flag.
 */
package com.alvotia.internal

import org.json.JSONObject

@Suppress("FunctionName")
internal fun JsonParserB() = { it: JSONObject ->
    CollectionResponse(
        items = it.getNullableArrayList(CollectionJsonKeys.items) { item, _ ->
            EventJsonCodec2.fromJson(item as JSONObject)
        },
        count1 = it.getNullableInt(CollectionJsonKeys.count1),
        count2 = it.getNullableInt(CollectionJsonKeys.count2),
        flag = it.getNullableBoolean(CollectionJsonKeys.flag)
    )
}

/*
 * Turns a JSONObject into a NamedItemList by reading an optional label string and an optional
 * items array. When a key is missing or holds JSON null, that field is set to null, not to an
 * empty value. Items are gathered one by one through JsonArrayLoop until the returned index
 * reaches the array length.
 */
package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.functions.Function1

internal object JsonListParser : Function1<JSONObject, NamedItemList> {
    override fun invoke(p1: JSONObject): NamedItemList {
        val items = if (p1.isNull(VisitObjectsJson.itemsKey)) null else {
            val result = ArrayList<Any>()
            val array: JSONArray = p1.getJSONArray(VisitObjectsJson.itemsKey)
            val length = array.length()
            var index = 0
            // the helper consumes the element at index and returns the next index
            while (index < length) {
                index = JsonArrayLoop.nextIndex(array, index, result, index, 1)
            }
            result
        }
        val label = if (p1.isNull(VisitObjectsJson.labelKey)) null else {
            p1.getString(VisitObjectsJson.labelKey)
        }
        return NamedItemList(label, items)
    }
}

/*
 * Turns a string list into JSON object text that holds the list as an array under keyWrapper.name.
 */
package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

internal class JsonArrayWrapper(private val keyWrapper: JsonKey) : (List<String>?) -> String? {
    override fun invoke(value: List<String>?): String? {
        // A null list yields null, while an empty list still yields an object with an empty array.
        if (value != null) {
            val array = JSONArray(value)
            val jsonObject = JSONObject()
            jsonObject.put(keyWrapper.name, array)
            return jsonObject.toString()
        }
        return null
    }
}

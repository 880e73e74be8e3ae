/*
 * Bundles a type string with two functions, one producing a JSONObject and one producing a
 * JSONArray.
 */
package com.alvotia.internal

import org.json.JSONArray
import org.json.JSONObject

internal class JsonDeserializerHolder(
    @JvmField val toJsonObject: Function1<*, JSONObject>,
    @JvmField val toJsonArray: Function1<*, JSONArray>,
    @JvmField val type: String,
)

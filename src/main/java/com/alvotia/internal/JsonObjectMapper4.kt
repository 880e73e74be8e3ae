/*
 * Casts the untyped input to JSONObject and hands it to IntListJson.fromJson.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonObjectMapper4 : Function1<Any, Any?> {
    override fun invoke(source: Any): Any? =
        IntListJson.fromJson(source as JSONObject)
}

/*
 * Casts its argument to JSONObject and passes it to EventJsonCodec2.fromJson; any other argument,
 * null included, makes the cast throw.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonObjectMapper3 : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = EventJsonCodec2.fromJson(p1 as JSONObject)
}

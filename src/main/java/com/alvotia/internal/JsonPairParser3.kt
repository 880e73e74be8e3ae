/*
 * Builds a PairValue from a JSONObject's two StringConstants2 keys, using null for a key that is
 * missing or holds JSON null.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonPairParser3 : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val jsonObject = p1 as JSONObject
        return PairValue(
            if (!jsonObject.isNull(StringConstants2.firstKey)) jsonObject.getString(StringConstants2.firstKey) else null,
            if (!jsonObject.isNull(StringConstants2.secondKey)) jsonObject.getString(StringConstants2.secondKey) else null
        )
    }
}

/*
 * Serializes a BooleanPair as a new two-entry JSON object, with first under NAME_KEY and second
 * under VALUE_KEY.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object SessionToJsonMapper : Function1<BooleanPair, JSONObject> {
    override fun invoke(x: BooleanPair): JSONObject {
        return JSONObject().put(StringConstants5.NAME_KEY, x.first).put(StringConstants5.VALUE_KEY, x.second)
    }
}

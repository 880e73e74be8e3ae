/*
 * Reads two long values under the keys in LongPairJsonKeys and builds a LongPair2, rejecting any
 * object lacking either one.
 */
package com.alvotia.internal

import org.json.JSONObject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Builds a [LongPair2] from a [JSONObject], requiring both keys to be present
 * and non-null.
 */
internal object LongPairJsonParser : Lambda<LongPair2>(1), Function1<JSONObject, LongPair2> {

    override fun invoke(json: JSONObject): LongPair2 {
        val key1 = LongPairJsonKeys.firstKey
        // isNull is also true for an absent key, so both missing and JSON-null values raise
        // IllegalArgumentException before getLong runs.
        if (json.isNull(key1)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val long1 = json.getLong(key1)
        val key2 = LongPairJsonKeys.secondKey
        if (json.isNull(key2)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val long2 = json.getLong(key2)
        return LongPair2(long1, long2)
    }
}

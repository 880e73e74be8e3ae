/*
 * Builds a BooleanPair2 from the two boolean fields named by FlagKeys, read in that order.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object FlagPairJsonParser : Function1<JSONObject, BooleanPair2> {
    override fun invoke(o: JSONObject): BooleanPair2 {
        val key = FlagKeys.first
        // isNull is true both for a missing key and for an explicit JSON null, so either case is
        // rejected.
        if (o.isNull(key)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val first = o.getBoolean(key)
        val secondKey = FlagKeys.second
        if (o.isNull(secondKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val second = o.getBoolean(secondKey)
        return BooleanPair2(first, second)
    }
}

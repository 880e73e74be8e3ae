/*
 * Builds a DevicePair from a JSONObject by deserializing the nested objects under the two PairKeys
 * names. A side stays null when its key is missing or holds JSON null.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonPairParser : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val json = p1 as JSONObject
        val signals = if (!json.isNull(PairKeys.first)) {
            SignalRecord2.deserialize(json.getJSONObject(PairKeys.first))
        } else {
            null
        }
        val profile = if (!json.isNull(PairKeys.second)) {
            ProfileRecordCodec.deserialize(json.getJSONObject(PairKeys.second))
        } else {
            null
        }
        return DevicePair(
            signals,
            profile,
        )
    }
}

package com.alvotia.internal

import org.json.JSONObject

/** Converts a [FlaggedPair] to its JSON representation. */
object BooleanFlagsToJson : Function1<FlaggedPair, JSONObject> {
    override fun invoke(pair: FlaggedPair): JSONObject = JSONObject().apply {
        // Null flags are left out of the JSON instead of being written as `false`.
        pair.enabled?.let { put(JsonKeys2.enabled, it) }
        pair.trusted?.let { put(JsonKeys2.trusted, it) }
    }
}

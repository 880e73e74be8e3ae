/*
 * Builds a TwoPartKey from JSON. The location object under StringKeys2.logoutA is required and
 * parsed by LocationParser. The profile under logoutB is optional and parsed by EventJsonMapper.
 */
package com.alvotia.internal

import org.json.JSONObject

class TwoPartKeyParser : Function1<JSONObject, TwoPartKey> {
    override fun invoke(json: JSONObject): TwoPartKey {
        val logoutA = StringKeys2.logoutA
        // A missing or JSON-null location field throws IllegalArgumentException before any parsing
        // starts.
        if (json.isNull(logoutA)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val location = LocationParser.fromJson(json.getJSONObject(logoutA))
        val logoutB = StringKeys2.logoutB
        // A missing or null profile field gives a null profile, and a value that is not an object
        // makes getJSONObject throw JSONException.
        val profile = if (!json.isNull(logoutB)) {
            EventJsonMapper.fromJson(json.getJSONObject(logoutB))
        } else {
            null
        }
        return TwoPartKey(location, profile)
    }

    companion object {
        @JvmField
        val INSTANCE = TwoPartKeyParser()
    }
}

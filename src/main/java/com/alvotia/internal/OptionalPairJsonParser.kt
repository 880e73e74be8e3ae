/*
 * Builds a RequestAddressPair from two optional nested objects named by RequestAddressPairKeys.
 * RecordJson parses the first and EventJsonMapper the second. A missing or JSON-null key yields
 * null for that side instead of an error.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object OptionalPairJsonParser : Function1<JSONObject, RequestAddressPair> {
    override fun invoke(o: JSONObject): RequestAddressPair {
        val key = RequestAddressPairKeys.first
        val signals: DeviceSignals? = if (!o.isNull(key)) {
            RecordJson.fromJson(o.getJSONObject(key))
        } else {
            null
        }

        val secondKey = RequestAddressPairKeys.second
        val locator: DeviceProfile2? = if (!o.isNull(secondKey)) {
            EventJsonMapper.fromJson(o.getJSONObject(secondKey))
        } else {
            null
        }
        return RequestAddressPair(signals, locator)
    }
}

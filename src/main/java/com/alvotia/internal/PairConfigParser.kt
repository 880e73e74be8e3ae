package com.alvotia.internal

import org.json.JSONObject

/** Builds a [ValuePair] from a JSON object; null or missing parts become null. */
object PairConfigParser : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val json = o as JSONObject
        val device = if (!json.isNull(SignalKeys.DEVICE_KEY))
            RecordJson.fromJson(json.getJSONObject(SignalKeys.DEVICE_KEY)) else null
        val location = if (!json.isNull(SignalKeys.LOCATION_KEY))
            LocationJsonParser.parseLocation(json.getJSONObject(SignalKeys.LOCATION_KEY)) else null
        return ValuePair(device, location)
    }
}

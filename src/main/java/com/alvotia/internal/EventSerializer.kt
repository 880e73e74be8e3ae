/*
 * Builds a JSONObject from a ValuePair. The first part becomes a nested signals object through
 * RecordJson, and the second becomes a nested location object with latitude and longitude. A null
 * part leaves its key out entirely, so an empty pair yields an empty object.
 */
package com.alvotia.internal

import org.json.JSONObject
import kotlin.jvm.functions.Function1

internal object EventSerializer : Function1<ValuePair, JSONObject> {
    override fun invoke(p1: ValuePair): JSONObject = JSONObject().apply {
        p1.first?.let { put(EventKeys.signalsKey, RecordJson.toJson(it)) }
        p1.second?.let { location ->
            put(
                EventKeys.locationKey,
                JSONObject().apply {
                    put(LocationJsonParser.latitudeKey, location.latitude)
                    put(LocationJsonParser.longitudeKey, location.longitude)
                    location.timeMillis?.let { put(LocationJsonParser.accuracyKey, it) }
                }
            )
        }
    }
}

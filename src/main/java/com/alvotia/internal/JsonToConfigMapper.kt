/*
 * Maps a JSONObject to a ParsedConfig by reading ten keys named in EventJson2. Eight of them are
 * required and throw IllegalArgumentException when they are absent or hold JSON null, while the
 * provider string and the source int fall back to null. Input that is not a JSONObject fails at
 * the cast with ClassCastException.
 */
package com.alvotia.internal

internal object JsonToConfigMapper : Function1<Any?, ParsedConfig> {
    override operator fun invoke(p1: Any?): ParsedConfig {
        val jsonObject = p1 as org.json.JSONObject
        val idKey = EventJson2.KEY_ID
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // stops the mapping at the first required key checked, in the order written.
        if (jsonObject.isNull(idKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        // getBoolean accepts true, false, or those words as strings in any case; anything else,
        // such as 1, throws JSONException.
        val id = jsonObject.getBoolean(idKey)
        val timeKey = EventJson2.KEY_TIME
        if (jsonObject.isNull(timeKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val time = jsonObject.getBoolean(timeKey)
        val latKey = EventJson2.KEY_LAT
        if (jsonObject.isNull(latKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        // getInt coerces numbers and numeric strings by truncation, so 12.9 or "12.9" both yield
        // 12.
        val lat = jsonObject.getInt(latKey)
        val lonKey = EventJson2.KEY_LON
        if (jsonObject.isNull(lonKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val lon = jsonObject.getInt(lonKey)
        val accuracyKey = EventJson2.KEY_ACCURACY
        if (jsonObject.isNull(accuracyKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val accuracy = jsonObject.getInt(accuracyKey)
        val altKey = EventJson2.KEY_ALT
        if (jsonObject.isNull(altKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val alt = jsonObject.getInt(altKey)
        val speedKey = EventJson2.KEY_SPEED
        if (jsonObject.isNull(speedKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val speed = jsonObject.getDouble(speedKey)
        val bearingKey = EventJson2.KEY_BEARING
        if (jsonObject.isNull(bearingKey)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val bearing = jsonObject.getInt(bearingKey)
        val providerKey = EventJson2.KEY_PROVIDER
        // The optional fields skip the throw and turn a missing or null key into null.
        val provider = if (!jsonObject.isNull(providerKey)) jsonObject.getString(providerKey) else null
        val sourceKey = EventJson2.KEY_SOURCE
        val source = if (!jsonObject.isNull(sourceKey)) jsonObject.getInt(sourceKey) else null
        return ParsedConfig(id, time, lat, lon, accuracy, alt, speed, bearing, provider, source)
    }
}

package com.alvotia.internal

import java.util.UUID
import org.json.JSONObject

data class TrackedEvent(
    val deviceId: String,
    val payload: JSONObject,
    val timestamp: Long,
    val source: String,
    val uuid: String
) {
    constructor(deviceId: String, payload: JSONObject, timestamp: Long, source: String) :
        this(deviceId, payload, timestamp, source, UUID.randomUUID().toString())

    fun toJson(): JSONObject = JSONObject(payload.toString()).apply {
        put(KEY_NAME, deviceId)
        put(KEY_UUID, uuid)
        put(KEY_TIME, timestamp)
        put(KEY_SOURCE, source)
    }

    fun encodedSize(): Int =
        toJson().toString().toByteArray(Charsets.UTF_8).size

    companion object {
        internal val KEY_NAME = LazyStrings.keyName.value
        internal val KEY_UUID = LazyStrings.keyUuid.value
        internal val KEY_TIME = LazyStrings.keyTime.value
        internal val KEY_SOURCE = LazyStrings.keySource.value
    }
}

/*
 * Holds a session key with the services it covers, and converts it to and from a JSON object whose
 * services field is one comma-joined string; toJson writes the same two fields that fromJson
 * reads.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Session key information interacting with API
 *
 * @property sessionKey The session key
 * @property services The services the session key applies to
 */
internal class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>
) {
    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey = json.getStringOrNull("session_key")
            // Entries that Service.from maps to null are dropped, so a string with one
            // unrecognized value gives a shorter list.
            val services = json.getStringOrNull("services")?.run {
                split(",").mapNotNull { Service.from(it) }
            }

            // Only a missing field yields null; unrecognized services still produce a key with an
            // empty list.
            return if (sessionKey == null || services == null) {
                null
            } else {
                SessionKeyInfo(
                    sessionKey = sessionKey,
                    services = services
                )
            }
        }
    }

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("session_key", sessionKey)
            addProperty("services", services.joinToString(",") { it.value })
        }
    }
}

/*
 * Keeps a nullable, mutable list of session-to-vid-hash records looked up by session key, and
 * serializes it as a JSON array under one key. Setting a vid for one session copies that vid to
 * every entry sharing the session's vid hash.
 */
package app.render

import graphicsutil.toJSONArray
import graphicsutil.toJsonObjectList
import json.JsonFactory
import json.JsonSerializable
import org.json.JSONObject

data class SessionToVidTable(var sessionHashes : MutableList<SessionToVidHash>?) : JsonSerializable {
    fun getVidForSession(sessionKey : String) : String? {
        return sessionHashes?.find { it.sessionKey == sessionKey }?.vid
    }

    fun updateVidForSession(vid : String, sessionKey : String) {
        val sessionHash = sessionHashes?.find { it.sessionKey == sessionKey } ?: return
        sessionHash.vid = vid

        // Every entry with the same vid hash, the matched one included, receives the vid; for
        // example, sessions A and B that both have hash h both get it.
        sessionHashes?.filter { it.vidHash ==  sessionHash.vidHash}
            ?.forEach { it.vid = vid }
    }

    fun addSession(sessionKey : String, vidHash : String) {
        val sHash = sessionHashes?.find { it.sessionKey == sessionKey}
        // A duplicate session key is ignored, so the existing entry keeps its vid hash; the list
        // is created only when the first session is added to a null list.
        if (sHash == null) {
            if (sessionHashes == null) {
                sessionHashes = mutableListOf()
            }
            sessionHashes?.add(SessionToVidHash(sessionKey, vidHash))
        }
    }

    fun removeSession(sessionKey: String) {
        val sHash = sessionHashes?.find { it.sessionKey == sessionKey } ?: return
        sessionHashes?.remove(sHash)
    }

    override fun toJson(): JSONObject {
        val jobj = JSONObject()
        jobj.put("sessionHashes", sessionHashes?.toJSONArray())
        return jobj
    }

    companion object Deserializer : JsonFactory<SessionToVidTable> {
        override fun fromJson(json: JSONObject): SessionToVidTable {
            // A missing sessionHashes key reads back as a null list.
            val sessionHashesList =
                json.optJSONArray("sessionHashes")
                ?.toJsonObjectList()
                ?.map { SessionToVidHash.fromJson(it) }
                ?.toMutableList()

            return SessionToVidTable(sessionHashesList)
        }
    }
}

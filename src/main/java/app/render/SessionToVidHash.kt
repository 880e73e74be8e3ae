/*
 * Links a session key to a vid hash and an optional vid, and converts between this record and a
 * JSON object that uses the same three key names.
 */
package app.render

import json.JsonFactory
import json.JsonSerializable
import org.json.JSONObject

data class SessionToVidHash(val sessionKey : String, val vidHash : String, var vid : String? = null) : JsonSerializable {
    override fun toJson(): JSONObject {
        val jobj = JSONObject()
        jobj.put("sessionKey", sessionKey)
        jobj.put("vidHash", vidHash)
        // putOpt leaves the vid key out entirely while vid is null.
        jobj.putOpt("vid", vid)
        return jobj
    }

    companion object Deserializer : JsonFactory<SessionToVidHash> {
        override fun fromJson(json: JSONObject): SessionToVidHash {
            return SessionToVidHash(json.getString("sessionKey"),
            json.getString("vidHash"), json.optString("vid", null))
        }

    }
}

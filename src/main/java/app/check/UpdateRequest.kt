/*
 * Serializes a session update that ties a visitor id and session id to an optional referer and its
 * source. Equality and hashing cover all four fields.
 */
package app.check

import json.JsonSerializable
import org.json.JSONObject

class UpdateRequest(
    val vid: String,
    val sid: String,
    val referer: String?,
    val refererSource: String?
) : JsonSerializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateRequest) return false

        if (vid != other.vid) return false
        if (sid != other.sid) return false
        if (referer != other.referer) return false
        return refererSource == other.refererSource
    }

    override fun hashCode(): Int {
        // Fields are folded in with the usual 31 multiplier, and a null optional field adds 0.
        var result = vid.hashCode()
        result = 31 * result + sid.hashCode()
        result = 31 * result + (referer?.hashCode() ?: 0)
        result = 31 * result + (refererSource?.hashCode() ?: 0)
        return result
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("vid", vid)
            put("sid", sid)
            put("referer", referer)
            // Only this key is snake_case. A null referer value is dropped, because org.json's put
            // with null removes the key.
            put("referer_source", refererSource)
        }
    }

    override fun toString(): String {
        return "UpdateRequest(vid=$vid, sid=$sid, refererValue=$referer, refererSource=$refererSource)"
    }

}

/*
 * Moves session ids and the play URL between JSON and objects: fromJson reads a reply and toJson
 * writes the same four keys back. Equality covers the three strings but not ok.
 */
package app.check

import json.JsonFactory
import json.JsonName
import json.JsonSerializable
import org.json.JSONObject

/**
 * Because playUrl is mutable and feeds hashCode, changing it after the object is stored in a hash
 * set or map leaves it under a stale hash.
 */
class PlaySession(val sid: String?, val rid: String?, var playUrl: String?) :
    BaseResponse(), JsonSerializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaySession) return false
        if (sid != other.sid) return false
        if (rid != other.rid) return false
        return playUrl == other.playUrl
    }

    override fun hashCode(): Int {
        var result = sid?.hashCode() ?: 0
        result = 31 * result + (rid?.hashCode() ?: 0)
        result = 31 * result + (playUrl?.hashCode() ?: 0)
        return result
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("ok", ok)
            put("sid", sid)
            put("rid", rid)
            put("playUrl", playUrl)
        }
    }

    override fun toString(): String {
        return "InitResponse(sid=$sid, rid=$rid, playUrl=$playUrl)"
    }

    companion object InitResponseParser : JsonFactory<PlaySession> {

        /**
         * Lists the same four keys that toJson writes and fromJson reads.
         */
        val CONSISTENCY_LIST = listOf(
            JsonName("ok", true),
            JsonName("sid", true),
            JsonName("rid", true),
            JsonName("playUrl", true),
        )

        override fun fromJson(json: JSONObject): PlaySession {
            return PlaySession(
                json.optString("sid", null),
                json.optString("rid", null),
                json.optString("playUrl", null)
            ).apply {
                // Unlike the GeneralResponse parser, a missing ok does not throw here and leaves
                // ok false.
                ok = json.optBoolean("ok", false)
            }
        }
    }
}

/*
 * Builds the start-up request body from the caller's key, visitor id and writer host, plus the app
 * version, user agent and screen size read once at construction.
 */
package app.check

import app.util4.MetadataUtil
import app.util4.ScreenUtils
import json.JsonSerializable
import org.json.JSONObject

class InitRequest(val apiKey: String, val vid: String, val writerHost: String?): JsonSerializable {

    /**
     * These derived fields are fixed when the object is created and are left out of equals,
     * hashCode and toString, so two requests built on different screens still compare equal.
     */
    val version: String =
        MetadataUtil.version()
    val userAgent: String =
        MetadataUtil.userAgent()
    val deviceWidth: Int =
        ScreenUtils.screenWidth.toInt()
    val deviceHeight: Int =
        ScreenUtils.screenHeight.toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitRequest) return false
        if (apiKey != other.apiKey) return false
        if (vid != other.vid) return false
        return writerHost == other.writerHost
    }

    override fun hashCode(): Int {
        var result = apiKey.hashCode()
        result = 31 * result + vid.hashCode()
        result = 31 * result + (writerHost?.hashCode() ?: 0)
        return result
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            // The apiKey property is sent under the JSON name "key".
            put("key", apiKey)
            put("vid", vid)
            // With org.json, putting null removes the key, so a null writerHost is simply absent
            // from the body.
            put("writerHost", writerHost)
            put("version", version)
            put("userAgent", userAgent)
            put("deviceWidth", deviceWidth)
            put("deviceHeight", deviceHeight)
        }
    }

    override fun toString(): String {
        return "InitRequest(apiKey=$apiKey, vid=$vid, writerHost=$writerHost)"
    }

}

/*
 * Serialises a check request to JSON, adding two values that are computed when the request is
 * constructed.
 */
package app.check

import app.util4.CouponsVM
import json.JsonSerializable
import org.json.JSONObject

/**
 * Request parameters serialised by [toJson].
 *
 * sessionProps: sent under the "props" key.
 */
data class CheckRequest(
    val apiKey: String,
    val vid: String? = null,
    val uid: String? = null,
    val sessionProps: JSONObject? = null,
    val customVid: String? = null
) : JsonSerializable {
    /**
     * These are body properties, so equals, hashCode and toString leave them out, and copy
     * recomputes them.
     */
    private val internalProps = ComposeColorMapper()

    val userAgent: String = CouponsVM.serviceabilityChecker.userAgent()

    /**
     * In org.json, putting a null value drops the key, so missing optional fields are omitted.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("key", apiKey)
            put("vid", vid)
            put("customVid", customVid)
            put("uid", uid)
            put("props", sessionProps)
            put("internalProps", internalProps.toJson())
            put("userAgent", userAgent)
        }
    }
}

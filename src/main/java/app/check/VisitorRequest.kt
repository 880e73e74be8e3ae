/*
 * Serializes a visitor id with an optional user id and property object, and leaves null optional
 * values out of the JSON.
 */
package app.check

import json.JsonSerializable
import org.json.JSONObject

class VisitorRequest(val vid: String, val uid: String?, val props: JSONObject?):
    JsonSerializable {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("vid", vid)
            put("uid", uid)
            put("props", props)
        }
    }
}

/*
 * Parses a JSON reply into an error/message pair plus the inherited ok flag. Equality and hashing
 * cover only error and message, so two replies that differ only in ok are equal.
 */
package app.check

import json.JsonFactory
import org.json.JSONObject

class GeneralResponse(val error: String?, val message: String?): BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralResponse) return false
        if (error != other.error) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a response with both fields null hashes to 0.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralResponse(error=$error, message=$message)"
    }

    companion object GeneralResponseParser: JsonFactory<GeneralResponse> {
        override fun fromJson(json: JSONObject): GeneralResponse {
            return GeneralResponse(
                error = json.optString("error", null),
                message = json.optString("message", null)
            ).apply {
                // "ok" is required here
                ok = json.getBoolean("ok")
            }
        }
    }
}

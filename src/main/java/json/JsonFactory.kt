package json

import org.json.JSONObject

/**
 * Builds a value back from the JSON object its toJson wrote.
 */
interface JsonFactory<T> {
    fun fromJson(json: JSONObject): T
}

package json

import org.json.JSONObject

/**
 * Builds a value back from the JSON object its toJson wrote.
 */
interface JsonFactory<T> {
    /**
     * The keys fromJson reads and whether each may be absent; empty where a factory lists none.
     */
    val fields: List<JsonName>
        get() = emptyList()

    fun fromJson(json: JSONObject): T
}

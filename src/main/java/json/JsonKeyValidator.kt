/*
 * Checks that a JSON object string has exactly the keys an expected-name list allows.
 */
package json

import graphicsutil.toJsonStringList
import org.json.JSONObject

internal object JsonKeyValidator {

    fun isConsistentWith(content: String?, consistencyList: List<JsonName>): Boolean {
        if (content.isNullOrEmpty()) {
            return true
        }

        val json: JSONObject = try {
            JSONObject(content)
        } catch (e: Exception) {
            return false
        }

        // Every non-nullable expected name must be present; e.g. JsonName("id", false) fails on
        // {"x":1}.
        if (consistencyList.isNotEmpty() && consistencyList.any { !it.nullable && !json.has(it.name) }) {
            return false
        }

        // names() is null for an object without keys
        val names = json.names() ?: return true
        val jsonKeys = names.toJsonStringList()
        if (jsonKeys.isEmpty()) {
            return true
        }

        // Rejects any key not named in the list, so extra fields fail.
        return jsonKeys.none { jsonField ->
            consistencyList.none { it.name == jsonField }
        }
    }
}

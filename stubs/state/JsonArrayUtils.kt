// Stand-in for the MoEngage SDK's JSON array helpers (the SDK is not served by any registry).
package state

import org.json.JSONArray

object JsonArrayUtils {
    /** The array's strings, each once; a null or empty array gives an empty set. */
    @JvmStatic
    fun jsonArrayToStringSet(jsonArray: JSONArray?): Set<String> {
        jsonArray ?: return emptySet()
        val strings = LinkedHashSet<String>()
        for (i in 0 until jsonArray.length()) strings.add(jsonArray.getString(i))
        return strings
    }
}

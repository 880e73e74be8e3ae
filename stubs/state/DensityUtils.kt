// Stand-in for the MoEngage SDK's general helpers (the SDK is not served by any registry): a JSON
// object as a map, a JSON array written to the device log, the application context and whether the
// device is registered.
package state

import android.content.Context
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.InstanceContext

object DensityUtils {
    /** The object's keys with their values; nested objects and arrays become maps and lists. */
    @JvmStatic
    fun jsonToMap(jsonObject: JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (key in jsonObject.keys()) map[key] = plain(jsonObject.get(key))
        return map
    }

    @JvmStatic
    fun logJsonArray(tag: String, jsonArray: JSONArray) {
        for (i in 0 until jsonArray.length()) Log.v(tag, jsonArray.opt(i).toString())
    }

    @JvmStatic
    fun getApplicationContext(context: Context): Context = context.applicationContext ?: context

    /** Registration is answered by MoEngage's server, which cannot be reached here: never registered. */
    @JvmStatic
    fun isUserRegistered(context: Context, sdkInstance: InstanceContext): Boolean = false

    private fun plain(value: Any): Any = when (value) {
        is JSONObject -> jsonToMap(value)
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        else -> value
    }
}

// Stand-in for the Smartlook SDK's UserProperties (the SDK is not served by any registry): user
// properties kept apart as those that may change and those set once.
package com.smartlook.sdk.smartlook.analytics.identify

import org.json.JSONObject

class UserProperties {
    private val mutable = JSONObject()
    private val immutable = JSONObject()

    /** a() holds the properties set once, b() those that may change. */
    fun toJSONObjectPair(): Pair = Pair(JSONObject(immutable.toString()), JSONObject(mutable.toString()))

    class Pair(private val first: JSONObject, private val second: JSONObject) {
        fun a(): JSONObject = first
        fun b(): JSONObject = second
    }
}

/*
 * Hands each JSON object to LocationParser.parse and returns its result.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonObjectMapper : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? = LocationParser.parse(json)
}

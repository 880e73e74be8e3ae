/*
 * Parses a JSONObject by delegating each call to IntListJson.fromJson.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object JsonObjectParser : (JSONObject) -> Any? by { IntListJson.fromJson(it) }

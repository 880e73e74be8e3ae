/*
 * Returns a lambda building an ApiResponse from a JSONObject, with two nullable strings and two
 * required strings read under ResponseParser's first to fourth keys.
 */
package com.alvotia.internal

import org.json.JSONObject

@Suppress("FunctionName")
internal fun JsonParserC() = { it: JSONObject ->
    ApiResponse(
        state1 = it.getNullableString(ResponseParser.firstKey),
        state2 = it.getNullableString(ResponseParser.secondKey),
        payload = it.getRequiredString(ResponseParser.thirdKey),
        sessionToken = it.getRequiredString(ResponseParser.fourthKey)
    )
}

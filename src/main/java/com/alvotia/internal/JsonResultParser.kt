/*
 * Builds a JsonResult from a JSONObject's name string and integer value, throwing
 * IllegalArgumentException when either key is missing or JSON null.
 */
package com.alvotia.internal

import org.json.JSONObject

object JsonResultParser : Function1<JSONObject, JsonResult> {
    override fun invoke(json: JSONObject) =
        JsonResult(
            name = run {
                if (json.isNull(JsonResultKeys.NAME_KEY)) {
                    throw IllegalArgumentException("Non-nullable field missing in JSON.")
                }
                json.getString(JsonResultKeys.NAME_KEY) },
            value = run {
                if (json.isNull(JsonResultKeys.VALUE_KEY)) {
                    throw IllegalArgumentException("Non-nullable field missing in JSON.")
                }
                // getInt also accepts numeric strings and truncates decimals, so "12" gives 12 and
                // 3.7 gives 3.
                json.getInt(JsonResultKeys.VALUE_KEY)
            }
        )
}

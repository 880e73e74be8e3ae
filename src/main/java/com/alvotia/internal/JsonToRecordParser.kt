/*
 * Reads a SessionRecord2 from a JSON object. Optional numeric and text fields become null when
 * they are absent, the code field is required, and the items array is copied element by element
 * through JsonArrayLoop.
 */
package com.alvotia.internal

import org.json.JSONObject

/** Function that parses SessionRecord2 from JsonObject. */
internal object JsonToRecordParser : Function1<JSONObject, SessionRecord2> {
    override fun invoke(obj: JSONObject): SessionRecord2 {
        val startMillis = if (!obj.isNull(JsonKeys3.START_MILLIS)) obj.getLong(JsonKeys3.START_MILLIS) else null
        val endMillis = if (!obj.isNull(JsonKeys3.END_MILLIS)) obj.getLong(JsonKeys3.END_MILLIS) else null
        val offsetMillis = if (!obj.isNull(JsonKeys3.OFFSET_MILLIS)) obj.getLong(JsonKeys3.OFFSET_MILLIS) else null
        val label = if (!obj.isNull(JsonKeys3.LABEL)) obj.getString(JsonKeys3.LABEL) else null
        // CODE is the only required field; a missing or JSON-null value stops parsing with
        // IllegalArgumentException before any record is built.
        if (obj.isNull(JsonKeys3.CODE)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }
        val code = obj.getInt(JsonKeys3.CODE)
        val message = if (!obj.isNull(JsonKeys3.MESSAGE)) obj.getString(JsonKeys3.MESSAGE) else null
        // items stays null when the key is absent and becomes an empty list for an empty array, so
        // callers can tell the two apart.
        var items: ArrayList<Any?>? = null
        if (!obj.isNull(JsonKeys3.ITEMS)) {
            val list = ArrayList<Any?>()
            items = list
            val array = obj.getJSONArray(JsonKeys3.ITEMS)
            val length = array.length()
            var i = 0
            // The helper returns the next index to read.
            while (i < length) {
                i = JsonArrayLoop.readItem(array, i, list, i, 1)
            }
        }
        return SessionRecord2(
            startMillis = startMillis,
            endMillis = endMillis,
            offsetMillis = offsetMillis,
            label = label,
            code = code,
            message = message,
            items = items,
        )
    }
}

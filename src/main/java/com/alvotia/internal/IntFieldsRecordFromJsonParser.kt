/*
 * Builds an IntFieldsRecord from JSON by reading six optional integers under the JsonIntKeys
 * names, each one independently.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object IntFieldsRecordFromJsonParser : Function1<JSONObject, IntFieldsRecord> {
    override fun invoke(json: JSONObject): IntFieldsRecord {
        val key = JsonIntKeys.KEY_FIELD_1
        val key2 = JsonIntKeys.KEY_FIELD_2
        val key3 = JsonIntKeys.KEY_FIELD_3
        val key4 = JsonIntKeys.KEY_FIELD_4
        val key5 = JsonIntKeys.KEY_FIELD_5
        val key6 = JsonIntKeys.KEY_FIELD_6
        return IntFieldsRecord(
            field1 = json.let {
                // A missing key or JSON null yields null for that field instead of throwing, so a
                // sparse object still parses; a present value that getInt cannot read as a number
                // still throws JSONException.
                if (it.isNull(key)) null else it.getInt(key)
            },
            field2 = json.let {
                if (it.isNull(key2)) null else it.getInt(key2)
            },
            field3 = json.let {
                if (it.isNull(key3)) null else it.getInt(key3)
            },
            field4 = json.let {
                if (it.isNull(key4)) null else it.getInt(key4)
            },
            field5 = json.let {
                if (it.isNull(key5)) null else it.getInt(key5)
            },
            field6 = json.let {
                if (it.isNull(key6)) null else it.getInt(key6)
            }
        )
    }
}

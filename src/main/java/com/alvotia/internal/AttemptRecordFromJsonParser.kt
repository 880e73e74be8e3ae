/*
 * Builds an AttemptRecord from a JSON object whose integer count and long time are both required.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object AttemptRecordFromJsonParser : Function1<JSONObject, AttemptRecord> {
    override fun invoke(json: JSONObject): AttemptRecord {
        val count = json.let {
            val key = JsonKeys.countKey
            // isNull is true for a missing key and for an explicit JSON null, so both throw rather
            // than falling back to zero.
            if (it.isNull(key)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                it.getInt(key)
            }
        }
        val time = json.let {
            val key = JsonKeys.timeKey
            if (it.isNull(key)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                it.getLong(key)
            }
        }
        return AttemptRecord(count, time)
    }
}

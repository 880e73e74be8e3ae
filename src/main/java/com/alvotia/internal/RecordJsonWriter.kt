/*
 * Writes a TimedRecord into a new JSONObject under the StringConstants4 keys. Start time, end time
 * and source are always put, but the session id is added only when it is non-null.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object RecordJsonWriter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val record = p1 as TimedRecord
        return JSONObject().apply {
            put(StringConstants4.first, record.startTime)
            put(StringConstants4.second, record.endTime)
            record.sessionId?.let { put(StringConstants4.third, it) }
            put(StringConstants4.fourth, record.source)
        }
    }
}

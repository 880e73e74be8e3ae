package com.alvotia.internal

import org.json.JSONObject

object EventJsonMapper2 : Function1<TimestampedRecord2, JSONObject> {
    override fun invoke(obj: TimestampedRecord2): JSONObject {
        return JSONObject().apply {
            put(TimestampedRecordKeys.name, obj.name)
            put(TimestampedRecordKeys.timestamp, obj.timestamp)
            obj.expiry?.let {
                put(TimestampedRecordKeys.expiry, it)
            }
        }
    }
}

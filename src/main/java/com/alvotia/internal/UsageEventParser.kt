/*
 * Converts a JSONObject into a TimestampedRecord2 of name, timestamp and optional expiry; a
 * missing or JSON-null name or timestamp throws IllegalArgumentException.
 */
package com.alvotia.internal

import org.json.JSONObject

object UsageEventParser : (Any?) -> TimestampedRecord2 {
    override fun invoke(p1: Any?): TimestampedRecord2 {
        val sourceObject = p1 as JSONObject

        val name = if (sourceObject.isNull(UsageEventKeys.NAME)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        } else {
            sourceObject.getString(UsageEventKeys.NAME)
        }

        val timestamp = if (sourceObject.isNull(UsageEventKeys.TIMESTAMP)) {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        } else {
            sourceObject.getLong(UsageEventKeys.TIMESTAMP)
        }

        // isNull is true for both an absent key and JSON null, so either gives a null expiry.
        val expiry = if (sourceObject.isNull(UsageEventKeys.EXPIRY)) {
            null
        } else {
            sourceObject.getLong(UsageEventKeys.EXPIRY)
        }

        return TimestampedRecord2(name, timestamp, expiry)
    }
}

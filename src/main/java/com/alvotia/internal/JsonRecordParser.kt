/*
 * Builds a ValidatedRecord from a JSONObject, reading its fields in constructor order. The name
 * and four numeric fields are required and throw IllegalArgumentException when absent or JSON
 * null. The last two string fields become null instead.
 */
package com.alvotia.internal

import org.json.JSONObject

object JsonRecordParser : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any input other than a JSONObject throws ClassCastException here.
        val obj = input as JSONObject
        return ValidatedRecord(obj.run {
            if (isNull(JsonKeys.NAME)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                val name: String = this.getString(JsonKeys.NAME)
                // If NamedItemParser rejects a present name, NamedItem.DEFAULT_VALUE is used, so
                // the record is not lost.
                try {
                    NamedItemParser.parse(name)
                } catch (e: Throwable) {
                    NamedItem.DEFAULT_VALUE
                }
            }
        }, obj.run {
            if (isNull(JsonKeys.PRIMARY_CODE)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                // A value that is present but not numeric still makes getInt throw a
                // JSONException.
                getInt(JsonKeys.PRIMARY_CODE)
            }
        }, obj.run {
            if (isNull(JsonKeys.SECONDARY_CODE)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                this.getInt(JsonKeys.SECONDARY_CODE)
            }
        }, obj.run {
            if (this.isNull(JsonKeys.OFFSET_MINUTES)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                this.getInt(JsonKeys.OFFSET_MINUTES)
            }
        }, obj.run {
            if (this.isNull(JsonKeys.TIMESTAMP)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                this.getLong(JsonKeys.TIMESTAMP)
            }
        }, if (obj.isNull(JsonKeys.FIRST_VALUE)) {
            // isNull is true both for a missing key and for an explicit JSON null.
            null
        } else {
            obj.getString(JsonKeys.FIRST_VALUE)
        }, if (obj.isNull(JsonKeys.SECOND_VALUE)) {
            null
        } else {
            obj.getString(JsonKeys.SECOND_VALUE)
        })
    }
}

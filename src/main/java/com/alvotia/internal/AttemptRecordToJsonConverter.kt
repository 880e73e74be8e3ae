package com.alvotia.internal

import org.json.JSONObject

object AttemptRecordToJsonConverter : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val typed = obj as AttemptRecord
        val jsonObject = JSONObject().apply {
            put(JsonKeys.nameKey, typed.name)
            put(JsonKeys.valueKey, typed.value)
        }
        return jsonObject
    }
}

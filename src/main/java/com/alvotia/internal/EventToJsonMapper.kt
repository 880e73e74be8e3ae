package com.alvotia.internal

import org.json.JSONObject

internal object EventToJsonMapper : (EventEntry) -> JSONObject {
    override fun invoke(e: EventEntry): JSONObject = JSONObject().apply {
        put(StringConstantsB2.NAME_KEY, e.name)
        put(StringConstantsB2.VALUE_KEY, e.value)
    }
}

package com.alvotia.internal

object IntKeysRecordMapper : Function1<IntKeysRecord, Any> {
    override fun invoke(obj: IntKeysRecord): Any {
        return JsonIntKeys.toJson(obj)
    }
}

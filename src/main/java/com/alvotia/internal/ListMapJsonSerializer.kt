package com.alvotia.internal

object ListMapJsonSerializer : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = ListMapRecordJson.toJson(obj as ListMapRecord)
}

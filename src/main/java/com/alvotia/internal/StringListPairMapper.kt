package com.alvotia.internal

object StringListPairMapper : Function1<StringListPair, Any> {
    override fun invoke(obj: StringListPair): Any {
        return StringListsJson.toJson(obj)
    }
}

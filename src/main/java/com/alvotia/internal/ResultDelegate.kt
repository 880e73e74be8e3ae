package com.alvotia.internal

internal object ResultDelegate : (SessionRecord2) -> Any? {
    override fun invoke(r: SessionRecord2): Any? = JsonKeys3.fromRecord(r)
}

package com.alvotia.internal

class FlagAssigner(val value: Boolean?) : Function1<EntryTarget, Unit> {
    override fun invoke(obj: EntryTarget) {
        obj.flag = value
    }
}

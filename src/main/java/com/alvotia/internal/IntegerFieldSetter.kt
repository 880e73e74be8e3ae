package com.alvotia.internal

/** Sets the index of an [EntryTarget] to the captured value's int, or null when there is none. */
internal class IntegerFieldSetter(private val value: IntBase?) : (EntryTarget) -> Unit {
    override fun invoke(e: EntryTarget) { e.index = value?.intValue }
}

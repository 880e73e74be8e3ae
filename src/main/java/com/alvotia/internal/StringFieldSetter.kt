package com.alvotia.internal

/** Sets the name of an [EntryTarget] to the captured value. */
internal class StringFieldSetter(private val value: String?) : (EntryTarget) -> Unit {
    override fun invoke(e: EntryTarget) { e.name = value }
}

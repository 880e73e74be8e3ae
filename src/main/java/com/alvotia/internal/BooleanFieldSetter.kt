package com.alvotia.internal

/** Sets the enabled flag of an [EntryTarget] to the captured value. */
internal class BooleanFieldSetter(private val value: Boolean?) : (EntryTarget) -> Unit {
    override fun invoke(e: EntryTarget) { e.enabled = value }
}

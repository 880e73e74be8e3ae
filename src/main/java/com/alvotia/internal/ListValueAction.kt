package com.alvotia.internal

/**
 * Sets listValue on an EntryTarget.
 */
private class ListValueAction(private val listValue: ArrayList<Any?>) : (EntryTarget) -> Unit {
    override fun invoke(target: EntryTarget) {
        target.listValue = listValue
    }
}

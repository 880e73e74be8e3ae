package com.alvotia.internal

/**
 * Sets stringValue on an EntryTarget.
 */
private class StringValueAction(private val stringValue: String) : (EntryTarget) -> Unit {
    override fun invoke(entry: EntryTarget) {
        entry.stringValue = stringValue
    }
}

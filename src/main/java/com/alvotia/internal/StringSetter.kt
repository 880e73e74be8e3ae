/*
 * Function object that writes its captured string, which may be null, into the text of any
 * EntryTarget it is given.
 */
package com.alvotia.internal

internal class StringSetter(val value: String?) : (EntryTarget) -> Unit {
    override fun invoke(entry: EntryTarget) {
        entry.text = value
    }
}

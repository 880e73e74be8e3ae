/*
 * Function object that assigns its captured list to the list property of any EntryTarget it is
 * given.
 */
package com.alvotia.internal

internal class ListSetter(val values: ArrayList<String?>) : (EntryTarget) -> Unit {
    override fun invoke(entry: EntryTarget) {
        entry.list = values
    }
}

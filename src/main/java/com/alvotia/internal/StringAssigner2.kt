/*
 * Assigns its fixed string to the name of any target passed to it.
 */
package com.alvotia.internal

internal class StringAssigner2(private val value: String) : (EntryTarget) -> Unit {
    override fun invoke(target: EntryTarget) { target.name = value }
}

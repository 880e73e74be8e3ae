/*
 * Writes a captured string into the label of an EntryTarget passed as Any.
 */
package com.alvotia.internal

internal class StringFieldSetter2(
    private val value: String,
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        (target as EntryTarget).label = value
    }
}

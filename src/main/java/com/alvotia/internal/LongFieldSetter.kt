/*
 * Stores a captured nullable Long as the timestamp of an EntryTarget passed as Any.
 */
package com.alvotia.internal

internal class LongFieldSetter(
    private val value: Long?
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        (target as EntryTarget).timestamp = value
    }
}

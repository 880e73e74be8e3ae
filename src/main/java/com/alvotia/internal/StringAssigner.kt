/*
 * Copies its fixed value into the value of each EntryTarget it is applied to.
 */
package com.alvotia.internal

class StringAssigner(
    val value: String
) : Function1<EntryTarget, Unit> {
    override fun invoke(entry: EntryTarget) {
        entry.value = this.value
    }
}

package com.alvotia.internal

/**
 * Assigns the captured list to the target's [EntryTarget.items].
 */
internal class ListAssigner2(private val values: List<Any>) : Function1<EntryTarget, Unit> {
    override fun invoke(target: EntryTarget) {
        target.items = values
    }
}

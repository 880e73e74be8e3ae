package com.alvotia.internal

internal class SecondaryValueAssigner(
    private val value: String?,
) : (EntryTarget) -> Unit {
    override fun invoke(target: EntryTarget) {
        target.secondaryValue = value
    }
}

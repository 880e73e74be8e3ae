package com.alvotia.internal

internal class PrimaryValueAssigner(
    private val value: String?,
) : (EntryTarget) -> Unit {
    override fun invoke(target: EntryTarget) {
        target.primaryValue = value
    }
}

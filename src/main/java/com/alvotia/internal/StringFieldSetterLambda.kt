package com.alvotia.internal

internal class StringFieldSetterLambda(private val newValue: String) : (EntryTarget) -> Unit {
    override fun invoke(target: EntryTarget) {
        target.value = newValue
    }
}

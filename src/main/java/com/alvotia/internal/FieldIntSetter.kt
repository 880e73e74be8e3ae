package com.alvotia.internal

/** Setter that writes its captured int to the target. */
internal class FieldIntSetter(private val value: Int) : Function1<EntryTarget, Unit> {
    override fun invoke(o: EntryTarget) {
        o.intValue = value
    }
}

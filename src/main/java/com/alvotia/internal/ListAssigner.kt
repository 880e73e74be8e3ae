package com.alvotia.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Assigns the captured list to each entry target.
 */
internal class ListAssigner(private val list: ArrayList<Any?>) : Lambda<Unit>(1),
    Function1<EntryTarget, Unit> {

    override fun invoke(target: EntryTarget) {
        target.items = list
    }
}

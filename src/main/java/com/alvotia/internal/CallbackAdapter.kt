package com.alvotia.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Forwards each entry target to the wrapped callback.
 */
class CallbackAdapter(private val delegate: Function1<EntryTarget, Unit>) : Lambda<Unit>(1),
    Function1<EntryTarget, Unit> {
    override fun invoke(entryTarget: EntryTarget) {
        delegate.invoke(entryTarget)
    }
}

/*
 * Returns a new two-item list, NamedTask then NamedTaskB, on every call.
 */
package com.alvotia.internal

internal object ByteArrayListSupplier : () -> List<NamedEntry> {
    override fun invoke(): List<NamedEntry> {
        return listOf(
            NamedTask,
            NamedTaskB,
        )
    }
}

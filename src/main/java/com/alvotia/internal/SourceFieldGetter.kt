/*
 * Function object that returns the current payload of its DeferredAction each time it is called,
 * which may be null.
 */
package com.alvotia.internal

internal class SourceFieldGetter(val source: DeferredAction) : () -> String? {
    override fun invoke(): String? {
        return source.payload
    }
}

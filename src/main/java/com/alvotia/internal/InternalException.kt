/*
 * Wraps any throwable under one fixed message, and equality depends on the cause alone.
 */
package com.alvotia.internal

internal class InternalException(override val cause: Throwable?) : Exception("Reason: SDK Internal error") {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InternalException) {
            return false
        }
        // Two instances with equal causes, or with both causes null, are equal.
        if (cause != other.cause) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null cause hashes to zero, which matches equals treating two null causes as equal.
        return cause?.hashCode() ?: 0
    }
}

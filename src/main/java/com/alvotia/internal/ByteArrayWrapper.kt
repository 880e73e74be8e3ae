/*
 * Gives byte arrays value semantics, so wrappers around separate arrays with matching contents
 * compare equal and hash alike.
 */
package com.alvotia.internal

/** Wraps a ByteArray with content-based equality and hashing. */
internal class ByteArrayWrapper(val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match keeps equals symmetric; null or any other type compares unequal.
        if (other == null || this::class.java != other::class.java) return false
        other as ByteArrayWrapper
        return bytes.contentEquals(other.bytes)
    }
    override fun hashCode(): Int = bytes.contentHashCode()
}

/*
 * Returns ByteDecoder.decryptToString of a zero-length byte array on each call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierB : () -> Any? {
    override fun invoke(): Any = ByteDecoder.decryptToString(ByteArray(0))
}

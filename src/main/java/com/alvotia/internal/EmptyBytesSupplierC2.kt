/*
 * Returns ByteDecoder.decryptToString applied to an empty byte array, on each call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierC2 : Function0<Any?> {
    override fun invoke(): Any? {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

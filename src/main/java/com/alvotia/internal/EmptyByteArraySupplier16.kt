/*
 * Each call returns ByteDecoder.decryptToString applied to a new empty byte array.
 */
package com.alvotia.internal

object EmptyByteArraySupplier16 : Function0<Any?> {
    override fun invoke(): Any? {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

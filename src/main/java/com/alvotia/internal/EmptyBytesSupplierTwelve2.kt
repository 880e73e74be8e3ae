/*
 * No-argument function yielding ByteDecoder.decryptToString applied to empty bytes.
 */
package com.alvotia.internal

object EmptyBytesSupplierTwelve2 : Function0<Any?> {
    override fun invoke(): Any? {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

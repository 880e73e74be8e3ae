/*
 * Invoked, it returns ByteDecoder.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

object EmptyBytesSupplier17 : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

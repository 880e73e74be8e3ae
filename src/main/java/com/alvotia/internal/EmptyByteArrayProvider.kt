/*
 * Hands back ByteDecoder.decryptToString applied to a fresh empty byte array.
 */
package com.alvotia.internal

object EmptyByteArrayProvider : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

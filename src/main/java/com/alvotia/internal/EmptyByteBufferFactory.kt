/*
 * Invoking returns what ByteDecoder.decryptToString gives for an empty byte array.
 */
package com.alvotia.internal

object EmptyByteBufferFactory : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

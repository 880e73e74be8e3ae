/*
 * Yields ByteDecoder.decryptToString's result for an empty byte array whenever invoked.
 */
package com.alvotia.internal

object EmptyBytesGenerator : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

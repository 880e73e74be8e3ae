/*
 * Produces, per call, ByteDecoder.decryptToString run on an empty byte array.
 */
package com.alvotia.internal

object EmptyBufferProvider : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

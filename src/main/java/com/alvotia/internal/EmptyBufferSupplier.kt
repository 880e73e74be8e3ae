/*
 * Returns the result of decrypting an empty byte array through ByteDecoder.decryptToString.
 */
package com.alvotia.internal

object EmptyBufferSupplier : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

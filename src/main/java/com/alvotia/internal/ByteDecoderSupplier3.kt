/*
 * Each call passes a byte array to PayloadCipher.decryptToString and returns the result untyped.
 */
package com.alvotia.internal

internal object ByteDecoderSupplier3 : Function0<Any?> {
    override fun invoke(): Any? = com.alvotia.internal.PayloadCipher.decryptToString(byteArrayOf())
}

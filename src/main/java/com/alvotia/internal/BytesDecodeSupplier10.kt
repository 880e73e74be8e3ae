/*
 * Supplies PayloadCipher.decryptToString of its byte array as a no-argument function.
 */
package com.alvotia.internal

internal object BytesDecodeSupplier10 : Function0<Any> {
    override operator fun invoke(): Any = PayloadCipher.decryptToString(byteArrayOf())
}

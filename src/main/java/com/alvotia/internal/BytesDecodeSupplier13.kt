/*
 * Supplies PayloadCipher.decryptToString of its byte array as a no-argument function.
 */
package com.alvotia.internal

internal object BytesDecodeSupplier13 : Function0<Any> {
    override operator fun invoke(): Any = PayloadCipher.decryptToString(byteArrayOf())
}

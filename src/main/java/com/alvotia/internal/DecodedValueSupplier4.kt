/*
 * Each call hands an empty byte array to ByteDecoder.decryptToString and returns its result.
 */
package com.alvotia.internal

internal object DecodedValueSupplier4 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

/*
 * Returns ByteDecoder.decryptToString applied to an empty byte array on every call.
 */
package com.alvotia.internal

internal object DecodedValueSupplier1 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

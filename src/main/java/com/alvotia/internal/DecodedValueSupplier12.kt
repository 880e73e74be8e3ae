/*
 * Each call returns ByteDecoder.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

/** Byte-decoder supplier. */
internal object DecodedValueSupplier12 : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

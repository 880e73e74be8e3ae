/*
 * Supplier returning ByteDecoder.decryptToString applied to an empty byte array on each call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierH2 : Function0<Any> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

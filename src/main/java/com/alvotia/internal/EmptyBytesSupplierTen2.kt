/*
 * Returns ByteDecoder.decryptToString's result for an empty byte array, untyped.
 */
package com.alvotia.internal

object EmptyBytesSupplierTen2 : Function0<Any?> {
    override fun invoke(): Any? {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

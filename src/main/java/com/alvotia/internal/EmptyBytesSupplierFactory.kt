/*
 * Returns ByteDecoder.decryptToString of an empty byte array each time it runs.
 */
package com.alvotia.internal

object EmptyBytesSupplierFactory : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

/*
 * Invoking it returns ByteDecoder.decryptToString of an empty byte array.
 */
package com.alvotia.internal

object EmptyArraySupplier : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

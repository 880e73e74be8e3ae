/*
 * Returns the string ByteDecoder.decryptToString produces from an empty byte array.
 */
package com.alvotia.internal

object EmptyBytesHolder : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

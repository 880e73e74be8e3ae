/*
 * Each call passes an empty byte array to ByteDecoder.decryptToString and returns that.
 */
package com.alvotia.internal

object EmptyBytesFactory : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

/*
 * On every invocation, returns ByteDecoder.decryptToString given an empty byte array.
 */
package com.alvotia.internal

object EmptyBytesSource : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

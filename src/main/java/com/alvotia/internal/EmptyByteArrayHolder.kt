/*
 * Each invocation yields ByteDecoder.decryptToString called with an empty byte array.
 */
package com.alvotia.internal

object EmptyByteArrayHolder : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object TokenBytesSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

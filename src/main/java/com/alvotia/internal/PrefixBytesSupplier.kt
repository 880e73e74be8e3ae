package com.alvotia.internal

object PrefixBytesSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

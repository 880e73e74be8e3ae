package com.alvotia.internal

object SaltBytesSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

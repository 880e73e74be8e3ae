package com.alvotia.internal

object CookieBytesSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

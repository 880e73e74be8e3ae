package com.alvotia.internal

object CipherBytesSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

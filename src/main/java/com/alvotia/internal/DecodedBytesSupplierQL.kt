package com.alvotia.internal

object DecodedBytesSupplierQL : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierWH9 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

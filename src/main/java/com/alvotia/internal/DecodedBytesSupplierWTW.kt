package com.alvotia.internal

object DecodedBytesSupplierWTW : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

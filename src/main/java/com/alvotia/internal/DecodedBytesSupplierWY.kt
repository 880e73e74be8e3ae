package com.alvotia.internal

object DecodedBytesSupplierWY : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

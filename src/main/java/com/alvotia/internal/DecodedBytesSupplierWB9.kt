package com.alvotia.internal

object DecodedBytesSupplierWB9 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

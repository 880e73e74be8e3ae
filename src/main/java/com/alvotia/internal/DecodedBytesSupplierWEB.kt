package com.alvotia.internal

object DecodedBytesSupplierWEB : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierJ2 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierT : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierR2 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

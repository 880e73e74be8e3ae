package com.alvotia.internal

object DecodedBytesSupplierF2 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierP2 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

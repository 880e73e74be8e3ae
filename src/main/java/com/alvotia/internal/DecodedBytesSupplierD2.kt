package com.alvotia.internal

object DecodedBytesSupplierD2 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

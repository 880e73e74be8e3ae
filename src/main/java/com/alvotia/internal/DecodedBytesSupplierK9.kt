package com.alvotia.internal

object DecodedBytesSupplierK9 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

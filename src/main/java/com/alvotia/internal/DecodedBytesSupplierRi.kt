package com.alvotia.internal

object DecodedBytesSupplierRi : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierW62 : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

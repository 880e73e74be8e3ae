package com.alvotia.internal

object DecodedBytesSupplierW6Y : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

object DecodedBytesSupplierVvk : Function0<Any?> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

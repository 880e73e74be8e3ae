package com.alvotia.internal

/** Returns the string decoded from an empty byte array. */
internal object EmptyBytesSupplierCharlie : () -> Any {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

package com.alvotia.internal

/** Returns the string decoded from an empty byte array. */
internal object EmptyBytesSupplierBravo : () -> Any {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

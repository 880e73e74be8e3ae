package com.alvotia.internal

/** Supplies [PayloadCipher.decryptToString] of an empty byte array. */
internal object EmptyBytesStringSupplierC2 : Function0<Any?> {
    override fun invoke(): Any? = PayloadCipher.decryptToString(byteArrayOf())
}

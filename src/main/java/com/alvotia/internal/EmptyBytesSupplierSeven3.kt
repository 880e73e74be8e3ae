package com.alvotia.internal

object EmptyBytesSupplierSeven3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

package com.alvotia.internal

object EmptyBytesSupplierTwo3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

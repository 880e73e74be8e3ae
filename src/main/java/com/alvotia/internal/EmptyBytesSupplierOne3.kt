package com.alvotia.internal

object EmptyBytesSupplierOne3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

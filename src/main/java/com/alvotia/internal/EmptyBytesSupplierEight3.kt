package com.alvotia.internal

object EmptyBytesSupplierEight3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

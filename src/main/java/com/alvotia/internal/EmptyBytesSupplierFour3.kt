package com.alvotia.internal

object EmptyBytesSupplierFour3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

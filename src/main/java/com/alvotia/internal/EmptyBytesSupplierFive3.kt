package com.alvotia.internal

object EmptyBytesSupplierFive3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

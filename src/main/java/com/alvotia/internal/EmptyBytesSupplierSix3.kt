package com.alvotia.internal

object EmptyBytesSupplierSix3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

package com.alvotia.internal

object EmptyBytesSupplierThree3 : Function0<Any> {
    override fun invoke(): String = decryptToString(byteArrayOf())
}

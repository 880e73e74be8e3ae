package com.alvotia.internal

internal object EmptyBytesSupplierLb : Function0<Any> {
    override fun invoke(): Any = ByteDecoder.decryptToString(byteArrayOf())
}

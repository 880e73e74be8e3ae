package com.alvotia.internal

internal object EmptyBodyStringSupplier : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

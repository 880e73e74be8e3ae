package com.alvotia.internal

internal object EmptyHeaderStringSupplier : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

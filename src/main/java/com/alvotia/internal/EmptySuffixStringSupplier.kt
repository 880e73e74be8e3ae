package com.alvotia.internal

internal object EmptySuffixStringSupplier : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

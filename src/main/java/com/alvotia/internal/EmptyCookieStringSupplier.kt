package com.alvotia.internal

internal object EmptyCookieStringSupplier : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

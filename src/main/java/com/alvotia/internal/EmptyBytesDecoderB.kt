package com.alvotia.internal

internal object EmptyBytesDecoderB : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

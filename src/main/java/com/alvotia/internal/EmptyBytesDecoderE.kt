package com.alvotia.internal

internal object EmptyBytesDecoderE : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

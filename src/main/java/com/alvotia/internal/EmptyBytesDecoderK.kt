package com.alvotia.internal

internal object EmptyBytesDecoderK : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

package com.alvotia.internal

internal object EmptyBytesDecoderC : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

package com.alvotia.internal

internal object EmptyBytesDecoderH : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

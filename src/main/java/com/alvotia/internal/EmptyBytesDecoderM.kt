package com.alvotia.internal

internal object EmptyBytesDecoderM : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

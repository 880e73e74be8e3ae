package com.alvotia.internal

internal object EmptyBytesDecoderJ : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

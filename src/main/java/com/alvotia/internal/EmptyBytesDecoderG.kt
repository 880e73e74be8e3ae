package com.alvotia.internal

internal object EmptyBytesDecoderG : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

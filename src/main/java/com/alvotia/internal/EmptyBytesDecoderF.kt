package com.alvotia.internal

internal object EmptyBytesDecoderF : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

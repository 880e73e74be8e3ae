package com.alvotia.internal

internal object EmptyBytesDecoderD : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

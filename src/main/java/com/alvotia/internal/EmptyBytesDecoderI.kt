package com.alvotia.internal

internal object EmptyBytesDecoderI : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

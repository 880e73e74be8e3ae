package com.alvotia.internal

internal object EmptyBytesDecoderL : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

package com.alvotia.internal

internal object EmptyAgentStringSupplier : () -> String {
    override fun invoke(): String {
        return PayloadCipher.decryptToString(byteArrayOf())
    }
}

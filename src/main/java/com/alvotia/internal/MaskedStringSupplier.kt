package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object MaskedStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

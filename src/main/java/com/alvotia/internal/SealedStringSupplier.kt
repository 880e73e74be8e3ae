package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object SealedStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

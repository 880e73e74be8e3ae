package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object ScrambledStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

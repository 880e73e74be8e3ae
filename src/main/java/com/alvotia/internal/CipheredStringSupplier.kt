package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object CipheredStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

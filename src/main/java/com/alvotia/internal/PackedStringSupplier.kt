package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object PackedStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

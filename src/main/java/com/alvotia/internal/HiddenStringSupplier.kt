package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object HiddenStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

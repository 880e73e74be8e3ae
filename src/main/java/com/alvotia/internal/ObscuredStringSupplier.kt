package com.alvotia.internal

/**
 * Supplies a decoded string.
 */
internal object ObscuredStringSupplier : () -> String {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}

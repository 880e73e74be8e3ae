/*
 * Supplies a string by passing a fixed byte array to ByteDecoder.decryptToString, decoding again
 * on every call.
 */
package com.alvotia.internal

internal object ByteCookieSupplier : () -> String {
    override fun invoke(): String {
        return ByteDecoder.decryptToString(byteArrayOf())
    }
}

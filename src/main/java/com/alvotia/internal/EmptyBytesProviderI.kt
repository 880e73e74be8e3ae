/*
 * Returns whatever decodeString yields for an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesProviderI : () -> String? {
    override fun invoke(): String? = byteArrayOf().decodeString()
}

/*
 * Returns whatever decodeString yields for an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesProviderS : () -> String? {
    override fun invoke(): String? = byteArrayOf().decodeString()
}

/*
 * Returns whatever decodeString yields for an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesProviderR : () -> String? {
    override fun invoke(): String? = byteArrayOf().decodeString()
}

/*
 * Returns whatever decodeString yields for an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesProviderD : () -> String? {
    override fun invoke(): String? = byteArrayOf().decodeString()
}

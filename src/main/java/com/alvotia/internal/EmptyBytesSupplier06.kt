/*
 * Each call returns decode2 applied to a new empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier06 : () -> String? {
    override fun invoke(): String? = byteArrayOf().decode2()
}

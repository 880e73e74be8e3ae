/*
 * Supplies the string that decryptToString produces from an empty byte array.
 */
package com.alvotia.internal

object EmptyBytesSupplier9 : Function0<String> {
    override fun invoke() =
        decryptToString(
            byteArrayOf(
            )
        )
}

/*
 * Supplies the string that decryptToString produces from an empty byte array.
 */
package com.alvotia.internal

object EmptyBytesSupplier5 : Function0<String> {
    override fun invoke() =
        decryptToString(
            byteArrayOf(
            )
        )
}

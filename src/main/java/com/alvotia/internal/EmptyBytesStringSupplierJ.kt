/*
 * Returns a lambda that passes an empty byte array to ByteDecoder.decryptToString.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun EmptyBytesStringSupplierJ() = { ByteDecoder.decryptToString(byteArrayOf()) }

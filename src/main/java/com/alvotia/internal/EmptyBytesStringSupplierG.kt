/*
 * Returns a lambda that hands a new empty byte array to ByteDecoder.decryptToString.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun EmptyBytesStringSupplierG() = { ByteDecoder.decryptToString(byteArrayOf()) }

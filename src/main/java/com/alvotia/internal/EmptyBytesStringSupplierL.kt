/*
 * Returns a lambda whose result is ByteDecoder.decryptToString applied to an empty array.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun EmptyBytesStringSupplierL() = { ByteDecoder.decryptToString(byteArrayOf()) }
